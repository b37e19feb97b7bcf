/*
 * Renders one contact row from a ContactsDetailsModel and routes taps on it to a
 * ContactClickListener. bind shows the radio button in selection mode and writes the name and a
 * title-and-company subtitle. It shows the call, chat and email icons only when actions are on,
 * selection is off and the matching contact data has text. It loads the company logo and the photo
 * with Picasso when their URLs have text, and shows or hides the address views. The progress bar
 * is shown at the start of bind and hidden at its end.
 */
package com.welronex.mobile.android.presentation.contacts.holder;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.welronex.mobile.android.R;
import com.welronex.mobile.android.common.util.StringUtil;
import com.welronex.mobile.android.data.model.contacts.ContactsDetailsModel;
import com.welronex.mobile.android.presentation.contacts.adapter.ContactClickListener;

public class ContactsListRecyclerViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.imgProfile)
    AppCompatImageView imgProfile;

    @BindView(R.id.txtName)
    AppCompatTextView txtName;

    @BindView(R.id.txtCompany)
    AppCompatTextView txtCompany;

    @BindView(R.id.imgCompany)
    AppCompatImageView imgCompany;

    @BindView(R.id.imgMessage)
    AppCompatImageView imgMessage;

    @BindView(R.id.imgChat)
    AppCompatImageView imgChat;

    @BindView(R.id.imgCall)
    AppCompatImageView imgCall;

    @BindView(R.id.imgPin)
    AppCompatImageView imgPin;

    @BindView(R.id.txtPlace)
    AppCompatTextView txtPlace;

    @BindView(R.id.pbPlace)
    ProgressBar pbPlace;

    @BindView(R.id.txtDestination)
    AppCompatTextView txtDestination;

    @BindView(R.id.rbCheck)
    RadioButton rbCheck;

    public ContactsListRecyclerViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * showSelectable is a Boolean unboxed in each if, so it must not be null. getPhysicalAddress,
     * getTitle and getCompany must return non-null values, because equals and isEmpty are called
     * on them.
     */
    public void bind(ContactsDetailsModel model, Boolean showSelectable, ContactClickListener listener, boolean showActions) {
        if (showSelectable) {
            rbCheck.setVisibility(View.VISIBLE);
            rbCheck.setChecked(model.isSelected());
        } else {
            rbCheck.setVisibility(View.GONE);
        }

        pbPlace.setVisibility(View.VISIBLE);

        txtName.setText(model.getName());
        txtCompany.setText(makeSubtitle(model.getTitle(), model.getCompany()));

        // Call and chat share one rule: a phone or a cell number with text is enough. Example:
        // showSelectable false, showActions true, phone empty and cell with text, so both icons
        // show and both listeners are set.
        if (!showSelectable && showActions && (StringUtil.hasText(model.getPhone()) || StringUtil.hasText(model.getCell()))) {
            imgCall.setVisibility(View.VISIBLE);
            imgChat.setVisibility(View.VISIBLE);
            imgCall.setOnClickListener(v -> listener.clickCall(model));
            imgChat.setOnClickListener(v -> listener.sendSms(model));
        } else {
            imgCall.setVisibility(View.GONE);
            imgChat.setVisibility(View.GONE);
        }
        if (!showSelectable && showActions && StringUtil.hasText(model.getEmail())) {
            imgMessage.setVisibility(View.VISIBLE);
            imgMessage.setOnClickListener(v -> listener.sendEmail(model));
        } else {
            imgMessage.setVisibility(View.GONE);
        }
        String companyLogoUrl = model.getCompanyLogoUrl();
        String photoUrl = model.getPhotoUrl();
        // Picasso loads each image asynchronously into its view, using that view's own context.
        if (StringUtil.hasText(companyLogoUrl)) {
            Picasso.with(imgCompany.getContext())
                    .load(companyLogoUrl)
                    .into(imgCompany);
        }
        if (StringUtil.hasText(photoUrl)) {
            Picasso.with(imgProfile.getContext())
                    .load(photoUrl)
                    .into(imgProfile);
        }
        // The lambda captures this model, so each bind replaces the handler with one for the
        // current item. In selection mode it sets the radio button from model.isSelected before
        // calling itemClick.
        itemView.setOnClickListener(v -> {
            if (showSelectable) {
                rbCheck.setChecked(model.isSelected());
            }
            listener.itemClick(model);
        });
        String currentPlace = model.getPhysicalAddress();
        int hideOrVisible;
        // An empty address hides the pin, the place text and the destination together. A non-empty
        // one sets the text and shows all three.
        if (!currentPlace.equals("")) {
            txtPlace.setText(currentPlace);
            hideOrVisible = View.VISIBLE;
        } else {
            hideOrVisible = View.GONE;
        }
        imgPin.setVisibility(hideOrVisible);
        txtPlace.setVisibility(hideOrVisible);
        txtDestination.setVisibility(hideOrVisible);
        // The progress bar is hidden here in both address branches.
        pbPlace.setVisibility(View.GONE);
    }

    /**
     * Builds the subtitle from title and company, neither of which may be null. Example: title T
     * and company C give checkString(T) + " at " + checkString(C). An empty title gives
     * checkString of the company alone, and an empty company gives checkString of the title alone.
     */
    private String makeSubtitle(String title, String company) {
        if (!company.isEmpty() && !title.isEmpty()) {
            return StringUtil.checkString(title) + " at " + StringUtil.checkString(company);
        } else if (title.isEmpty()) {
            return StringUtil.checkString(company);
        } else if (company.isEmpty()) {
            return StringUtil.checkString(title);
        } else {
            return "";
        }
    }
}
