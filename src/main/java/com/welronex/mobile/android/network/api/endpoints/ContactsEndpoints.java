/*
 * Declares Retrofit contact requests for a user, each returning an RxJava Single with the parsed
 * body. Lists arrive as plain ArrayList, and parameter order varies, with the header map first in
 * some methods and second or third in others, so calls must match each signature.
 */
package com.welronex.mobile.android.network.api.endpoints;

import com.welronex.mobile.android.data.model.contacts.ContactsDetailsModel;
import com.welronex.mobile.android.data.model.contacts.EditContactModel;
import com.welronex.mobile.android.data.model.opportunitites.EventsModel;
import com.welronex.mobile.android.data.model.opportunitites.TaskModel;
import com.welronex.mobile.android.data.model.opportunitites.ViewsModel;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ContactsEndpoints {

    /**
     * emailsOnly is a primitive boolean, so it is always sent as true or false; only a null q is
     * omitted.
     */
    @GET("/users/{userId}/contacts")
    Single<ArrayList<ContactsDetailsModel>> getContacts(@Path("userId") long usersId, @HeaderMap HashMap<String, String> headers,
                                        @Query("q") String searchQuery,
                                        @Query("page") int currentPage, @Query("size") int pageSize,
                                        @Query("emailsOnly") boolean isNeedEmailOnly);

    /**
     * User and contact IDs fill the path, so 5 and 9 give /users/5/contacts/9.
     */
    @GET("/users/{userId}/contacts/{contactId}")
    Single<ContactsDetailsModel> getContactInfo(@HeaderMap HashMap<String, String> headers,
                                        @Path("userId") long userId,
                                        @Path("contactId") long contactId);

    /**
     * id is a String inserted into the path with URL encoding, so reserved characters such as a
     * slash are escaped rather than adding segments.
     */
    @GET("/users/{userId}/views/contact/{id}")
    Single<ArrayList<ContactsDetailsModel>> getContactWithFilter(@Path("userId") long userId,
                                                                 @Path("id") String id,
                                                                 @HeaderMap HashMap<String, String> headers,
                                                                 @Query("q") String query,
                                                                 @Query("page") int currentPage,
                                                                 @Query("size") int pageSize,
                                                                 @Query("emailsOnly") boolean isNeedEmailOnly);

    @GET("/users/{userId}/views/contact")
    Single<ArrayList<ViewsModel>> getContactViews(@Path("userId") long usersId,
                                            @HeaderMap HashMap<String, String> headers);

    /**
     * Reads events with a POST that carries no body, so only the path and headers are sent.
     */
    @POST("/users/{userId}/contacts/{contactId}/events")
    Single<ArrayList<EventsModel>> getContactEvents(@HeaderMap HashMap<String, String> headers,
                                              @Path("userId") long userId,
                                              @Path("contactId") long contactId);

    /**
     * Like getContactEvents, this is a bodiless POST, here returning notes parsed as TaskModel
     * items.
     */
    @POST("/users/{userId}/contacts/{contactId}/notes")
    Single<ArrayList<TaskModel>> getContactNotes(@HeaderMap HashMap<String, String> headers,
                                           @Path("userId") long userId,
                                           @Path("contactId") long contactId);

    /**
     * Boxed Long IDs let null reach Retrofit, which then fails while building the request; the
     * EditContactModel is serialized as the PATCH body.
     */
    @PATCH("/users/{userID}/contacts/{id}")
    Single<ContactsDetailsModel> editContactDetails(@HeaderMap HashMap<String, String> headers, @Path("userID") Long usersId,
                                                    @Path("id") Long contactId, @Body EditContactModel editModel);

}
