/*
 * Empty class: it declares no fields, constructors or methods.
 */
package com.welronex.mobile.android.data.model.meetings;

public class MlScoreHistoryModel {
}
