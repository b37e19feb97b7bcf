/*
 * Keeps login data, the first-start flag, cached lookup lists and the caller screen's records of
 * calls, logs, e-mails, events, reminders and activities in one private preferences file. Single
 * values use the typed SharedPreferences getters and setters, while lists, maps and models pass
 * through putJson and getJson. Each add method reads the whole stored collection, changes it in
 * memory and writes it all back. Getters fall back to a default when the key is absent, so list
 * and map getters give an empty collection rather than null. The context comes from
 * WelronexApplication, so calls need its onCreate to have run.
 */
package com.welronex.mobile.android.common.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welronex.mobile.android.R;
import com.welronex.mobile.android.WelronexApplication;
import com.welronex.mobile.android.data.model.AddActivityResponseModel;
import com.welronex.mobile.android.data.model.AddEventModel;
import com.welronex.mobile.android.data.model.AddRemainderModel;
import com.welronex.mobile.android.data.model.IdResponseModel;
import com.welronex.mobile.android.data.model.UserModel;
import com.welronex.mobile.android.data.model.opportunitites.OpportunitiesFilterModel;
import com.welronex.mobile.android.data.model.opportunitites.OpportunityStageModel;
import com.welronex.mobile.android.data.model.opportunitites.ViewsModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

/**
 * Everything the app keeps between starts, in its SharedPreferences. Each value has one key; models
 * and lists are stored as Gson JSON. The preferences are looked up on every call, so instances
 * hold no state and the one from getInstance equals a new one.
 */
public class WelronexSharedPreference {

    /**
     * All keys below share this one file, which is why logout's clear() removes every one of them
     * together.
     */
    private static final String PREFERENCES_NAME = "welronex_preferences";

    /**
     * These strings are what is stored on disk; renaming one leaves values saved under the old key
     * unread.
     */
    private static final String TOKEN = "token";
    private static final String USER_ID = "user_id";
    private static final String USER_NAME = "user_name";
    private static final String USERNAME = "username";
    private static final String FIRST_START = "first_start";
    private static final String OPP_FILTER = "opportunities_filter";
    private static final String OPP_STAGES = "opportunities_stages";
    private static final String OPP_LIST_VIEWS = "opportunity_list_views";
    private static final String TASK_SUBJECTS = "task_subjects";
    private static final String TASK_TYPES = "task_types";
    private static final String EVENT_TYPES = "event_types";
    private static final String EVENT_STATUSES = "event_statuses";
    private static final String CURRENCY_CODE = "currency_code";
    private static final String CALLER_ID = "caller_id";
    private static final String EMAIL_SETTINGS = "email_settings";
    private static final String DEVICE_TOKEN = "device_token";
    private static final String MY_TEAM = "my_team";
    private static final String LEADS_CALLS = "leads_calls";
    private static final String CONTACTS_CALLS = "contacts_calls";
    private static final String OPPS_CALLS = "opps_calls";
    private static final String LOGS_TASK = "logs_task";
    private static final String CALLER_EMAILS = "caller_emails";
    private static final String CALLER_EVENTS = "caller_events";
    private static final String CALLER_REMINDERS = "caller_reminders";
    private static final String CALLER_ACTIVITIES = "caller_activities";

    /**
     * Created lazily with no locking; concurrent first calls may each build one, and either works
     * the same because all data is read from the preferences.
     */
    private static WelronexSharedPreference instance;

    /**
     * Gson maps objects by their fields, so the stored JSON follows the models' field names.
     */
    private final Gson gson = new Gson();

    public static WelronexSharedPreference getInstance() {
        if (instance == null) {
            instance = new WelronexSharedPreference();
        }
        return instance;
    }

    /**
     * Android caches SharedPreferences by name within a process, so this repeated lookup returns
     * the same object each time.
     */
    private SharedPreferences preferences() {
        return WelronexApplication.getContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /**
     * apply() updates the in-memory preferences at once and writes to disk in the background, so a
     * read right after sees the new value; Gson writes a null value as the JSON text "null".
     */
    private void putJson(String key, Object value) {
        preferences().edit().putString(key, gson.toJson(value)).apply();
    }

    /**
     * Gives defaultValue when nothing, or a JSON null, is stored under key.
     */
    private <T> T getJson(String key, Type type, T defaultValue) {
        // Text that is not valid JSON for type makes Gson throw JsonSyntaxException, which reaches
        // the caller.
        T value = gson.fromJson(preferences().getString(key, "null"), type);
        // Each call returns a new object, parsed or a freshly built default, so the add methods
        // can change it before writing it back.
        return value != null ? value : defaultValue;
    }

    /**
     * The four values go through one editor and are applied together; a null String value removes
     * that key instead of storing it.
     */
    public void putUserInfo(UserModel model) {
        preferences().edit()
                .putString(TOKEN, model.getToken())
                .putInt(USER_ID, model.getId())
                .putString(USER_NAME, model.getName())
                .putString(USERNAME, model.getEmail())
                .apply();
    }

    /**
     * Writes the same four keys as putUserInfo, so whichever login path ran last decides what is
     * stored.
     */
    public void putUserInfoFromSalesforce(IdResponseModel model) {
        preferences().edit()
                .putString(TOKEN, model.getToken())
                .putInt(USER_ID, model.getId())
                .putString(USER_NAME, model.getName())
                .putString(USERNAME, model.getEmail())
                .apply();
    }

    /**
     * "" until a user has logged in.
     */
    public String getToken() {
        return preferences().getString(TOKEN, "");
    }

    public int getUserID() {
        // 0 until a user has logged in.
        return preferences().getInt(USER_ID, 0);
    }

    /**
     * The e-mail the user logs in with.
     */
    public String getUsername() {
        return preferences().getString(USERNAME, "");
    }

    public String getNameOfTheUser() {
        return preferences().getString(USER_NAME, "");
    }

    /**
     * Clears everything stored, the user's settings and cached lists included.
     */
    public void logout() {
        // FIRST_START is cleared too, so isFirstStart gives true again after logout.
        preferences().edit().clear().apply();
    }

    public boolean isFirstStart() {
        // True until setFirsStartValueInFalse stores false.
        return preferences().getBoolean(FIRST_START, true);
    }

    public void setFirsStartValueInFalse() {
        preferences().edit().putBoolean(FIRST_START, false).apply();
    }

    /**
     * Null until a filter has been set.
     */
    public OpportunitiesFilterModel getOppFilter() {
        return getJson(OPP_FILTER, OpportunitiesFilterModel.class, null);
    }

    public void setOppFilter(OpportunitiesFilterModel filter) {
        putJson(OPP_FILTER, filter);
    }

    public ArrayList<OpportunityStageModel> getOpportunitiesStages() {
        // The TypeToken keeps the element type, so Gson builds OpportunityStageModel objects
        // rather than generic maps.
        return getJson(OPP_STAGES, new TypeToken<ArrayList<OpportunityStageModel>>() {}.getType(), new ArrayList<>());
    }

    public void putOpportunitiesStages(ArrayList<OpportunityStageModel> stages) {
        putJson(OPP_STAGES, stages);
    }

    public ArrayList<ViewsModel> getOpportunityListViews() {
        return getJson(OPP_LIST_VIEWS, new TypeToken<ArrayList<ViewsModel>>() {}.getType(), new ArrayList<>());
    }

    public void putOpportunityListViews(ArrayList<ViewsModel> views) {
        putJson(OPP_LIST_VIEWS, views);
    }

    public ArrayList<String> getTaskSubjects() {
        return getStrings(TASK_SUBJECTS);
    }

    public void putTaskSubjects(ArrayList<String> subjects) {
        putJson(TASK_SUBJECTS, subjects);
    }

    public ArrayList<String> getTaskTypes() {
        return getStrings(TASK_TYPES);
    }

    public void putTaskTypes(ArrayList<String> types) {
        putJson(TASK_TYPES, types);
    }

    public ArrayList<String> getEventTypes() {
        return getStrings(EVENT_TYPES);
    }

    public void putEventTypes(ArrayList<String> types) {
        putJson(EVENT_TYPES, types);
    }

    public ArrayList<String> getEventStatuses() {
        return getStrings(EVENT_STATUSES);
    }

    public void putEventStatuses(ArrayList<String> statuses) {
        putJson(EVENT_STATUSES, statuses);
    }

    private ArrayList<String> getStrings(String key) {
        return getJson(key, new TypeToken<ArrayList<String>>() {}.getType(), new ArrayList<>());
    }

    public String getCurrencyCode() {
        return preferences().getString(CURRENCY_CODE, "");
    }

    public void setCurrencyCode(String currencyCode) {
        preferences().edit().putString(CURRENCY_CODE, currencyCode).apply();
    }

    /**
     * False until setCallerId stores true.
     */
    public boolean getCallerId() {
        return preferences().getBoolean(CALLER_ID, false);
    }

    public void setCallerId(boolean callerId) {
        preferences().edit().putBoolean(CALLER_ID, callerId).apply();
    }

    /**
     * One flag per entry of R.array.emails_settings, all off until the user changes them.
     */
    public ArrayList<Boolean> getEmailSettings() {
        // The default's size follows the resource array, for example five entries with nothing
        // stored give five false flags; a stored list comes back as saved, whatever the array's
        // length is now.
        int count = WelronexApplication.getContext().getResources().getStringArray(R.array.emails_settings).length;
        return getJson(EMAIL_SETTINGS, new TypeToken<ArrayList<Boolean>>() {}.getType(),
                new ArrayList<>(Collections.nCopies(count, false)));
    }

    /**
     * A boolean[] is written as a JSON array such as [true,false], the same form getEmailSettings
     * reads back as ArrayList<Boolean>.
     */
    public void putEmailSettings(boolean[] settings) {
        putJson(EMAIL_SETTINGS, settings);
    }

    public void setDeviceToken(String token) {
        preferences().edit().putString(DEVICE_TOKEN, token).apply();
    }

    public void setMyTeam(boolean myTeam) {
        preferences().edit().putBoolean(MY_TEAM, myTeam).apply();
    }

    /**
     * Calls made from the caller screen: the item id and the time it was dialled, in epoch
     * milliseconds, one map per kind of item.
     */
    public HashMap<Long, Long> getLeadsCalls() {
        return getCalls(LEADS_CALLS);
    }

    public void addLeadCall(Long id) {
        addCall(LEADS_CALLS, id);
    }

    public HashMap<Long, Long> getContactsCalls() {
        return getCalls(CONTACTS_CALLS);
    }

    public void addContactCall(Long id) {
        addCall(CONTACTS_CALLS, id);
    }

    public HashMap<Long, Long> getOppsCalls() {
        return getCalls(OPPS_CALLS);
    }

    public void addOppCall(Long id) {
        addCall(OPPS_CALLS, id);
    }

    /**
     * Gson writes Long map keys as JSON strings, for example {"42":1500000000000}; the TypeToken
     * makes it read them back as Long keys.
     */
    private HashMap<Long, Long> getCalls(String key) {
        return getJson(key, new TypeToken<HashMap<Long, Long>>() {}.getType(), new HashMap<>());
    }

    /**
     * Each add rewrites the whole map, so adds on the same key must not overlap or one write
     * replaces the other.
     */
    private void addCall(String key, Long id) {
        HashMap<Long, Long> calls = getCalls(key);
        // One entry per id: dialling id 7 at time t1 and again at t2 leaves {7: t2}.
        calls.put(id, System.currentTimeMillis());
        putJson(key, calls);
    }

    /**
     * The last log per item id; type is a LogType code.
     */
    public HashMap<Long, Log> getLogsTask() {
        return getJson(LOGS_TASK, new TypeToken<HashMap<Long, Log>>() {}.getType(), new HashMap<>());
    }

    public void addLogTask(Long id, int type) {
        HashMap<Long, Log> logs = getLogsTask();
        // A later log for the same id replaces the earlier one, keeping only the newest type and
        // time.
        logs.put(id, new Log(type, System.currentTimeMillis()));
        putJson(LOGS_TASK, logs);
    }

    public ArrayList<Long> getCallerEmails() {
        return getJson(CALLER_EMAILS, new TypeToken<ArrayList<Long>>() {}.getType(), new ArrayList<>());
    }

    public void addCallerEmail(Long id) {
        ArrayList<Long> emails = getCallerEmails();
        // Unlike the maps, this list keeps duplicates: adding id 5 twice stores [5, 5].
        emails.add(id);
        putJson(CALLER_EMAILS, emails);
    }

    /**
     * The newest entry comes first, so a search from the start finds the latest one for an item.
     */
    public ArrayList<AddEventModel> getCallerEvent() {
        return getJson(CALLER_EVENTS, new TypeToken<ArrayList<AddEventModel>>() {}.getType(), new ArrayList<>());
    }

    public void addCallerEvent(AddEventModel event) {
        ArrayList<AddEventModel> events = getCallerEvent();
        // Inserting at index 0 keeps newest-first order; nothing here removes entries except
        // logout, so the list grows with every event.
        events.add(0, event);
        putJson(CALLER_EVENTS, events);
    }

    public ArrayList<AddRemainderModel> getCallerReminder() {
        return getJson(CALLER_REMINDERS, new TypeToken<ArrayList<AddRemainderModel>>() {}.getType(), new ArrayList<>());
    }

    public void addCallerReminder(AddRemainderModel reminder) {
        ArrayList<AddRemainderModel> reminders = getCallerReminder();
        // Same newest-first insertion as the caller events.
        reminders.add(0, reminder);
        putJson(CALLER_REMINDERS, reminders);
    }

    public ArrayList<AddActivityResponseModel> getCallerActivities() {
        return getJson(CALLER_ACTIVITIES, new TypeToken<ArrayList<AddActivityResponseModel>>() {}.getType(), new ArrayList<>());
    }

    public void addCallerActivity(AddActivityResponseModel activity) {
        ArrayList<AddActivityResponseModel> activities = getCallerActivities();
        // Same newest-first insertion as the caller events and reminders.
        activities.add(0, activity);
        putJson(CALLER_ACTIVITIES, activities);
    }
}
