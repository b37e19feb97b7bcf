/*
 * Wires a ParticipantViewHolder to its inflated layout. The constructor, run on the UI thread,
 * keeps the holder and resolves each of its 50 bound fields by id under the source view, checking
 * each view's class. Later, unbind drops the holder reference and sets the same 50 fields back to
 * null. Each field appears once in each method, so adding a view to the holder means adding a
 * lookup in the constructor and a matching null in unbind, using the same type as the field.
 */
package com.welronex.mobile.android.presentation.meetings.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;

public class ParticipantViewHolder_ViewBinding implements Unbinder {
    private ParticipantViewHolder target;

    @UiThread
    public ParticipantViewHolder_ViewBinding(ParticipantViewHolder target, View source) {
        // The holder is stored before any lookup, so if a lookup throws, the binding object is
        // never returned and no unbind is possible.
        this.target = target;

        // findRequiredViewAsType searches source for the id and throws IllegalStateException
        // naming the quoted field when no view has that id. It also throws when the view is not of
        // the given class, so a layout mismatch surfaces here at bind time rather than as a later
        // NullPointerException.
        target.imgContact = Utils.findRequiredViewAsType(source, R.id.imgContact, "field 'imgContact'", ImageView.class);
        target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
        // txtDetailCompany and txtCompany are separate TextViews under different ids, and each
        // lookup fills only its own field.
        target.txtDetailCompany = Utils.findRequiredViewAsType(source, R.id.txtDetailCompany, "field 'txtDetailCompany'", TextView.class);
        target.txtEmail = Utils.findRequiredViewAsType(source, R.id.txtEmail, "field 'txtEmail'", TextView.class);
        target.layoutEmail = Utils.findRequiredViewAsType(source, R.id.layoutEmail, "field 'layoutEmail'", LinearLayout.class);
        target.txtPhone = Utils.findRequiredViewAsType(source, R.id.txtPhone, "field 'txtPhone'", TextView.class);
        target.txtCompany = Utils.findRequiredViewAsType(source, R.id.txtCompany, "field 'txtCompany'", TextView.class);
        target.layoutPhone = Utils.findRequiredViewAsType(source, R.id.layoutPhone, "field 'layoutPhone'", LinearLayout.class);
        // This view is looked up as a LinearLayout to match the field type, so if the layout ever
        // holds a TextView under this id, the class check here throws.
        target.txtCompaniesTitle = Utils.findRequiredViewAsType(source, R.id.txtCompaniesTitle, "field 'txtCompaniesTitle'", LinearLayout.class);
        target.imgCompany = Utils.findRequiredViewAsType(source, R.id.imgCompany, "field 'imgCompany'", ImageView.class);
        target.txtNameLinks = Utils.findRequiredViewAsType(source, R.id.txtNameLinks, "field 'txtNameLinks'", TextView.class);
        target.layoutCompany = Utils.findRequiredViewAsType(source, R.id.layoutCompany, "field 'layoutCompany'", LinearLayout.class);
        // The social rows follow one shape: a URL TextView and a RelativeLayout row, plus an
        // avatar ImageView for two of them. The Twitter and CrunchBase rows have no avatar lookup.
        target.txtDetailLinkedInUrl = Utils.findRequiredViewAsType(source, R.id.txtDetailLinkedInUrl, "field 'txtDetailLinkedInUrl'", TextView.class);
        target.imgDetailLinkedInAvatar = Utils.findRequiredViewAsType(source, R.id.imgDetailLinkedInAvatar, "field 'imgDetailLinkedInAvatar'", ImageView.class);
        target.layoutDetailLinkedin = Utils.findRequiredViewAsType(source, R.id.layoutDetailLinkedin, "field 'layoutDetailLinkedin'", RelativeLayout.class);
        target.txtDetailGoogleUrl = Utils.findRequiredViewAsType(source, R.id.txtDetailGoogleUrl, "field 'txtDetailGoogleUrl'", TextView.class);
        target.imgDetailGoogleAvatar = Utils.findRequiredViewAsType(source, R.id.imgDetailGoogleAvatar, "field 'imgDetailGoogleAvatar'", ImageView.class);
        target.layoutDetailGoogle = Utils.findRequiredViewAsType(source, R.id.layoutDetailGoogle, "field 'layoutDetailGoogle'", RelativeLayout.class);
        target.txtDetailTwitterUrl = Utils.findRequiredViewAsType(source, R.id.txtDetailTwitterUrl, "field 'txtDetailTwitterUrl'", TextView.class);
        target.layoutDetailTwitter = Utils.findRequiredViewAsType(source, R.id.layoutDetailTwitter, "field 'layoutDetailTwitter'", RelativeLayout.class);
        target.txtCrunchBaseUrl = Utils.findRequiredViewAsType(source, R.id.txtCrunchBaseUrl, "field 'txtCrunchBaseUrl'", TextView.class);
        target.layoutDetailCrunchBase = Utils.findRequiredViewAsType(source, R.id.layoutDetailCrunchBase, "field 'layoutDetailCrunchBase'", RelativeLayout.class);
        target.layoutDetailSocial = Utils.findRequiredViewAsType(source, R.id.layoutDetailSocial, "field 'layoutDetailSocial'", LinearLayout.class);
        target.txtLastMeeting = Utils.findRequiredViewAsType(source, R.id.txtLastMeeting, "field 'txtLastMeeting'", TextView.class);
        // The separator is the only FrameLayout lookup, and its class argument must stay in step
        // with the field's declared type.
        target.layoutMeetingSeparatorLast = Utils.findRequiredViewAsType(source, R.id.layoutMeetingSeparatorLast, "field 'layoutMeetingSeparatorLast'", FrameLayout.class);
        target.txtMeetingTitleLast = Utils.findRequiredViewAsType(source, R.id.txtMeetingTitleLast, "field 'txtMeetingTitleLast'", TextView.class);
        target.txtMeetingTimeLast = Utils.findRequiredViewAsType(source, R.id.txtMeetingTimeLast, "field 'txtMeetingTimeLast'", TextView.class);
        target.txtMeetingDateLast = Utils.findRequiredViewAsType(source, R.id.txtMeetingDateLast, "field 'txtMeetingDateLast'", TextView.class);
        target.layoutLastMeeting = Utils.findRequiredViewAsType(source, R.id.layoutLastMeeting, "field 'layoutLastMeeting'", RelativeLayout.class);
        target.txtNextMeeting = Utils.findRequiredViewAsType(source, R.id.txtNextMeeting, "field 'txtNextMeeting'", TextView.class);
        // The id meetings_header and the field meetingsHeader differ in spelling, but the quoted
        // description uses the field name, so errors point at the Java field.
        target.meetingsHeader = Utils.findRequiredViewAsType(source, R.id.meetings_header, "field 'meetingsHeader'", LinearLayout.class);
        target.txtMeetingTitleNext = Utils.findRequiredViewAsType(source, R.id.txtMeetingTitleNext, "field 'txtMeetingTitleNext'", TextView.class);
        target.txtMeetingTimeNext = Utils.findRequiredViewAsType(source, R.id.txtMeetingTimeNext, "field 'txtMeetingTimeNext'", TextView.class);
        target.txtMeetingDateNext = Utils.findRequiredViewAsType(source, R.id.txtMeetingDateNext, "field 'txtMeetingDateNext'", TextView.class);
        target.layoutNextMeeting = Utils.findRequiredViewAsType(source, R.id.layoutNextMeeting, "field 'layoutNextMeeting'", RelativeLayout.class);
        // The email section lookups, from layoutEmailLabel to contactDetailEmailContent, mix
        // LinearLayout, RelativeLayout, TextView and ImageView classes. Each class argument
        // matches the field's declared type in ParticipantViewHolder.
        target.layoutEmailLabel = Utils.findRequiredViewAsType(source, R.id.layoutEmailLabel, "field 'layoutEmailLabel'", LinearLayout.class);
        target.txtEmailName = Utils.findRequiredViewAsType(source, R.id.txtEmailName, "field 'txtEmailName'", TextView.class);
        target.txtContactEmailDate = Utils.findRequiredViewAsType(source, R.id.txtContactEmailDate, "field 'txtContactEmailDate'", TextView.class);
        target.imgEmailArrow = Utils.findRequiredViewAsType(source, R.id.imgEmailArrow, "field 'imgEmailArrow'", ImageView.class);
        target.txtEmailDetail = Utils.findRequiredViewAsType(source, R.id.txtEmailDetail, "field 'txtEmailDetail'", TextView.class);
        target.txtEmailDetailMore = Utils.findRequiredViewAsType(source, R.id.txtEmailDetailMore, "field 'txtEmailDetailMore'", TextView.class);
        target.txtEmailFrom = Utils.findRequiredViewAsType(source, R.id.txtEmailFrom, "field 'txtEmailFrom'", TextView.class);
        target.imgEmailFromIcon = Utils.findRequiredViewAsType(source, R.id.imgEmailFromIcon, "field 'imgEmailFromIcon'", ImageView.class);
        target.txtEmailAll = Utils.findRequiredViewAsType(source, R.id.txtEmailAll, "field 'txtEmailAll'", TextView.class);
        target.layoutEmailAllView = Utils.findRequiredViewAsType(source, R.id.layoutEmailAllView, "field 'layoutEmailAllView'", RelativeLayout.class);
        target.layoutEmailData = Utils.findRequiredViewAsType(source, R.id.layoutEmailData, "field 'layoutEmailData'", RelativeLayout.class);
        // The email content container follows the same pattern: id contact_detail_email_content
        // fills the field contactDetailEmailContent.
        target.contactDetailEmailContent = Utils.findRequiredViewAsType(source, R.id.contact_detail_email_content, "field 'contactDetailEmailContent'", LinearLayout.class);
        target.txtAdditionalNotes = Utils.findRequiredViewAsType(source, R.id.txtAdditionalNotes, "field 'txtAdditionalNotes'", TextView.class);
        // The scroll container is a NestedScrollView from the support library, so the class passed
        // here must match that import, not the platform ScrollView.
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading target into a local lets the method clear this.target first and still reach the
        // holder for the nulling below.
        ParticipantViewHolder target = this.target;
        // A second call finds target null and throws instead of running twice; for example, the
        // sequence bind, unbind, unbind throws on the third step.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this block every field read from the holder returns null, so code that touches
        // these views after unbind throws a NullPointerException.
        target.imgContact = null;
        target.txtName = null;
        target.txtTitle = null;
        target.txtDetailCompany = null;
        target.txtEmail = null;
        target.layoutEmail = null;
        target.txtPhone = null;
        target.txtCompany = null;
        target.layoutPhone = null;
        target.txtCompaniesTitle = null;
        target.imgCompany = null;
        target.txtNameLinks = null;
        target.layoutCompany = null;
        target.txtDetailLinkedInUrl = null;
        target.imgDetailLinkedInAvatar = null;
        target.layoutDetailLinkedin = null;
        target.txtDetailGoogleUrl = null;
        target.imgDetailGoogleAvatar = null;
        target.layoutDetailGoogle = null;
        target.txtDetailTwitterUrl = null;
        target.layoutDetailTwitter = null;
        target.txtCrunchBaseUrl = null;
        target.layoutDetailCrunchBase = null;
        target.layoutDetailSocial = null;
        target.txtLastMeeting = null;
        target.layoutMeetingSeparatorLast = null;
        target.txtMeetingTitleLast = null;
        target.txtMeetingTimeLast = null;
        target.txtMeetingDateLast = null;
        target.layoutLastMeeting = null;
        target.txtNextMeeting = null;
        target.meetingsHeader = null;
        target.txtMeetingTitleNext = null;
        target.txtMeetingTimeNext = null;
        target.txtMeetingDateNext = null;
        target.layoutNextMeeting = null;
        target.layoutEmailLabel = null;
        target.txtEmailName = null;
        target.txtContactEmailDate = null;
        target.imgEmailArrow = null;
        target.txtEmailDetail = null;
        target.txtEmailDetailMore = null;
        target.txtEmailFrom = null;
        target.imgEmailFromIcon = null;
        target.txtEmailAll = null;
        target.layoutEmailAllView = null;
        target.layoutEmailData = null;
        target.contactDetailEmailContent = null;
        target.txtAdditionalNotes = null;
        // The nulling follows the same order as the constructor's lookups, which makes a missing
        // pair easy to spot when fields are added or removed.
        target.nestedScrollView = null;
    }
}
