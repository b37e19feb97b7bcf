package com.welronex.mobile.android.data.model.settings;

/**
 * An element of the reply to saving the notification settings. Nothing reads its content.
 */
public class NotifGetChangedModel {
}
