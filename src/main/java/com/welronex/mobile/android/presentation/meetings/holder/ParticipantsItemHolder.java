/*
 * Shows one participant row: bind fills a name, a company name, an optional company logo and a
 * profile picture from a PersonInfoModel, loading remote images with Picasso. Rows are reused, so
 * every view is set again on each branch.
 */
package com.welronex.mobile.android.presentation.meetings.holder;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.welronex.mobile.android.R;
import com.welronex.mobile.android.data.model.PersonInfoModel;

import de.hdodenhof.circleimageview.CircleImageView;

public class ParticipantsItemHolder extends RecyclerView.ViewHolder {
    /**
     * The fields are package-private so the binding class in the same package can assign them.
     */
    @BindView(R.id.civProfile)
    CircleImageView civProfile;
    @BindView(R.id.txtName)
    TextView txtName;
    @BindView(R.id.txtCompanyName)
    TextView txtCompanyName;
    @BindView(R.id.imgLogo)
    ImageView imgLogo;

    public ParticipantsItemHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bind(PersonInfoModel infoModel) {
        String name = infoModel.getName();
        if (name == null || name.isEmpty()) {
            name = infoModel.getEmail();
        }
        txtName.setText(name);
        txtCompanyName.setText(infoModel.getCompanyName());
        String companyLogoUrl = infoModel.getCompanyLogoUrl();
        // Without a logo URL the view is hidden, so a reused row keeps no old logo.
        if (companyLogoUrl != null && !companyLogoUrl.isEmpty()) {
            imgLogo.setVisibility(View.VISIBLE);
            Picasso.with(imgLogo.getContext()).load(companyLogoUrl).into(imgLogo);
        } else {
            imgLogo.setVisibility(View.GONE);
        }
        String profileImageUrl = infoModel.getProfileImageUrl();

        // The placeholder drawable replaces any image left over from the row's earlier use.
        if (profileImageUrl == null || profileImageUrl.isEmpty()) {
            civProfile.setImageResource(R.drawable.ic_account_circle);
        } else {
            Picasso.with(civProfile.getContext()).load(profileImageUrl).into(civProfile);
        }
    }
}
