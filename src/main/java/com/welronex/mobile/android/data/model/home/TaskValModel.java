package com.welronex.mobile.android.data.model.home;

/**
 * An element of HomeInfoModel.taskVals. Nothing reads its content.
 */
public class TaskValModel {
}
