/*
 * Notification record: id, text payload, creation time, type and its description, the type and id
 * of the record it points to, custom values and links. Every field is read-only except the read
 * flag, which setIsRead lets a caller change on the object.
 */
package com.welronex.mobile.android.data.model.notifications;

import com.welronex.mobile.android.data.model.LinkModel;
import com.welronex.mobile.android.network.api.BaseRequest;

import java.util.List;

/**
 * One notification (push) as the notification calls return it.
 */
public class PushModel implements BaseRequest {

    private Long id;
    private String payload;
    private Long creationDate;
    /**
     * Primitive, so false when never set; its getter and setter keep the is-prefix in their names.
     */
    private boolean isRead;
    private String notificationType;
    private String notificationTypeDesc;
    private String refObjType;
    /**
     * Primitive long unlike id, so a missing reference reads 0 rather than null.
     */
    private long refObjId;
    private PushCustomMapModel customMapModel;
    private List<LinkModel> linkModels;

    public Long getId() {
        return id;
    }

    public String getPayload() {
        return payload;
    }

    public Long getCreationDate() {
        return creationDate;
    }

    public String getNotificationType() {
        return notificationType;
    }

    public String getNotificationTypeDesc() {
        return notificationTypeDesc;
    }

    public String getRefObjType() {
        return refObjType;
    }

    public long getRefObjId() {
        return refObjId;
    }

    public PushCustomMapModel getCustomMapModel() {
        return customMapModel;
    }

    public List<LinkModel> getLinkModels() {
        return linkModels;
    }

    public boolean getIsRead() {
        return isRead;
    }

    public void setIsRead(boolean isRead) {
        this.isRead = isRead;
    }

    @Override
    public String getStatus() {
        return null;
    }
}
