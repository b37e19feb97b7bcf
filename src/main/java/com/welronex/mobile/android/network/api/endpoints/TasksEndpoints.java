/*
 * Declares Retrofit calls to list, read, edit and create a user's tasks. They all exchange
 * TaskModel and share the /users/{userID}/tasks path. The caller supplies headers for each call,
 * and each returned Call runs only once.
 */
package com.welronex.mobile.android.network.api.endpoints;

import com.welronex.mobile.android.data.model.opportunitites.TaskModel;
import com.welronex.mobile.android.network.api.ApiArray;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface TasksEndpoints {

    /**
     * open and pd are primitive booleans, so both are always sent; for example, true and false
     * give open=true&pd=false.
     */
    @GET("/users/{userID}/tasks")
    Call<ApiArray<TaskModel>> getTasks(@Path("userID") int userId,
                                       @HeaderMap HashMap<String, String> headers,
                                       @Query("open") boolean open,
                                       @Query("pd") boolean pd);

    @GET("/users/{userID}/tasks/{id}")
    Call<TaskModel> getTaskDetails(@Path("userID") int userId,
                                   @Path("id") long id,
                                   @HeaderMap HashMap<String, String> headers);

    /**
     * The argument named opportunityId fills the {id} segment after tasks/.
     */
    @PUT("/users/{userID}/tasks/{id}")
    Call<TaskModel> editTask(@Path("userID") int userId,
                             @Path("id") long opportunityId,
                             @HeaderMap HashMap<String, String> headers,
                             @Body TaskModel request);

    /**
     * Posts a single TaskModel rather than a list and expects one back.
     */
    @POST("/users/{userID}/tasks")
    Call<TaskModel> postTask(@Path("userID") int userId,
                             @HeaderMap HashMap<String, String> headers,
                             @Body TaskModel request);
}
