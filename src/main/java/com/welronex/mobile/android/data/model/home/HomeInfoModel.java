/*
 * Holds the data for a home screen summary as plain fields with a getter and setter each, and does
 * no work beyond storing and returning values. Several slots (top opportunity, tag, task, lead
 * value) are typed as Object, so callers must check and cast what they read back. Lists and boxed
 * numbers or flags start as null, not empty or zero, so readers should null-check them. It
 * implements BaseRequest but reports no status.
 */
package com.welronex.mobile.android.data.model.home;

import com.welronex.mobile.android.data.model.LinkModel;
import com.welronex.mobile.android.network.api.BaseRequest;

import java.util.List;

public class HomeInfoModel implements BaseRequest {

    /**
     * Untyped slot: anything may be stored here, and a reader must use instanceof or cast to use
     * it.
     */
    private Object topOpportunity;
    /**
     * Explicitly null rather than an empty list, so getOpportunityValModels returns null until a
     * list is set.
     */
    private List<OpportunityValModel> opportunityVals = null;
    private Object topTag;
    private TopNotificationModel topNotification;
    private Object topTask;
    private List<TaskValModel> taskVals = null;
    /**
     * Primitive int, so it reads 0 when never set, unlike the boxed Long counters below, which
     * read null.
     */
    private int numberNewNotifications;
    /**
     * Boxed Long: null means no value was given, which is different from a count of 0; unboxing it
     * without a check throws NullPointerException.
     */
    private Long numberLeadsGeocoded;
    private Long numberAccountsGeocoded;
    private Long numberOpportunitiesGeocoded;
    /**
     * Boxed Boolean, so it has three states (null, true, false); an if on it unboxes and throws
     * when null.
     */
    private Boolean showConsolidatedOpportunities;
    private Object leadVal;
    private Long userId;
    private Boolean editDisabled;
    private List<LinkModel> links = null;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Object getTopOpportunity() {
        return topOpportunity;
    }

    public void setTopOpportunity(Object topOpportunity) {
        this.topOpportunity = topOpportunity;
    }

    /**
     * The accessor names (OpportunityValModels) differ from the field name opportunityVals; the
     * pair reads and writes that field directly.
     */
    public List<OpportunityValModel> getOpportunityValModels() {
        return opportunityVals;
    }

    public void setOpportunityValModels(List<OpportunityValModel> opportunityVals) {
        this.opportunityVals = opportunityVals;
    }

    public Object getTopTag() {
        return topTag;
    }

    public void setTopTag(Object topTag) {
        this.topTag = topTag;
    }

    /**
     * Accessor for the topNotification field despite the Model suffix in its name.
     */
    public TopNotificationModel getTopNotificationModel() {
        return topNotification;
    }

    public void setTopNotificationModel(TopNotificationModel topNotification) {
        this.topNotification = topNotification;
    }

    public Object getTopTask() {
        return topTask;
    }

    public void setTopTask(Object topTask) {
        this.topTask = topTask;
    }

    public List<TaskValModel> getTaskValModels() {
        return taskVals;
    }

    public void setTaskValModels(List<TaskValModel> taskVals) {
        this.taskVals = taskVals;
    }

    public int getNumberNewNotifications() {
        return numberNewNotifications;
    }

    public void setNumberNewNotifications(int numberNewNotifications) {
        this.numberNewNotifications = numberNewNotifications;
    }

    public Long getNumberLeadsGeocoded() {
        return numberLeadsGeocoded;
    }

    public void setNumberLeadsGeocoded(Long numberLeadsGeocoded) {
        this.numberLeadsGeocoded = numberLeadsGeocoded;
    }

    public Long getNumberAccountsGeocoded() {
        return numberAccountsGeocoded;
    }

    public void setNumberAccountsGeocoded(Long numberAccountsGeocoded) {
        this.numberAccountsGeocoded = numberAccountsGeocoded;
    }

    public Long getNumberOpportunitiesGeocoded() {
        return numberOpportunitiesGeocoded;
    }

    public void setNumberOpportunitiesGeocoded(Long numberOpportunitiesGeocoded) {
        this.numberOpportunitiesGeocoded = numberOpportunitiesGeocoded;
    }

    public Boolean getShowConsolidatedOpportunities() {
        return showConsolidatedOpportunities;
    }

    public void setShowConsolidatedOpportunities(Boolean showConsolidatedOpportunities) {
        this.showConsolidatedOpportunities = showConsolidatedOpportunities;
    }

    public Object getLeadVal() {
        return leadVal;
    }

    public void setLeadVal(Object leadVal) {
        this.leadVal = leadVal;
    }

    public Boolean getEditDisabled() {
        return editDisabled;
    }

    public void setEditDisabled(Boolean editDisabled) {
        this.editDisabled = editDisabled;
    }

    public List<LinkModel> getLinks() {
        return links;
    }

    public void setLinks(List<LinkModel> links) {
        this.links = links;
    }

    /**
     * Always null, whatever the fields hold.
     */
    @Override
    public String getStatus() {
        return null;
    }
}
