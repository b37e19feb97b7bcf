/*
 * Binds company models to RecyclerView rows that show a logo loaded through Picasso and the
 * company name. Tapping a row opens the company's website, or a web search for its name when no
 * website is set, through ChromeCustomUtil after calling startHud on the host BaseActivity.
 */
package com.welronex.mobile.android.presentation.contacts.adapter;

import android.app.Activity;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;
import com.welronex.mobile.android.R;
import com.welronex.mobile.android.common.util.ChromeCustomUtil;
import com.welronex.mobile.android.data.model.CompanyModels;
import com.welronex.mobile.android.presentation.base.activity.BaseActivity;
import com.welronex.mobile.android.presentation.contacts.holder.ContactDetailsCompaniesViewHolder;

import java.util.List;

public class ContactDetailsCompaniesAdapter extends RecyclerView.Adapter<ContactDetailsCompaniesViewHolder> {

    private List<CompanyModels> companies;
    private Activity activity;
    /**
     * Used for inflating rows, for Picasso and for startHud, while the plain Activity field is
     * only passed to ChromeCustomUtil.openUrl.
     */
    private BaseActivity context;

    public ContactDetailsCompaniesAdapter(BaseActivity context, Activity activity, List<CompanyModels> companies) {
        this.context = context;
        this.activity = activity;
        this.companies = companies;

    }

    @Override
    public ContactDetailsCompaniesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ContactDetailsCompaniesViewHolder(LayoutInflater.from(context).inflate(R.layout.item_company, parent, false));
    }

    @Override
    public void onBindViewHolder(ContactDetailsCompaniesViewHolder holder, int position) {

        // The list is held by the reference given to the constructor, and the click handler below
        // reads it again at the bound position when the row is tapped.
        Picasso.with(context).load(companies.get(position).getCompanyLogoUrl()).into(holder.companyLogo);
        holder.companyName.setText(companies.get(position).getCompanyName());
        holder.companyLayout.setOnClickListener(v -> {

            // A null or empty website falls back to a search URL; a name such as "A & B" is passed
            // through Uri.encode and becomes "A%20%26%20B" in the query.
            String url = ((companies.get(position).getWebsite() != null && !companies.get(position).getWebsite().equals(""))) ?
                    companies.get(position).getWebsite() :
                    "https://www.google.com/search?q=" + Uri.encode(companies.get(position).getCompanyName());

            context.startHud();
            ChromeCustomUtil.openUrl(activity, url);
        });
    }

    @Override
    public int getItemCount() {
        // Counts the caller's list directly, so a null list would fail here.
        return companies.size();
    }
}
