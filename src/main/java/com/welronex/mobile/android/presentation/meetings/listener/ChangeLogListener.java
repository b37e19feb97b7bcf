/*
 * Callback contract that passes a NoteModel on to whoever records it.
 */
package com.welronex.mobile.android.presentation.meetings.listener;

import com.welronex.mobile.android.data.model.meetings.NoteModel;

public interface ChangeLogListener {
    void addLog(NoteModel noteModel);
}
