/*
 * Declares Dagger bindings for the HTTP layer. provideRetrofit puts an OkHttp client, a lenient
 * Gson converter and the RxJava 2 call adapter into one Retrofit. Each other @Provides method
 * takes a Retrofit and returns one endpoints interface from retrofit.create. Every endpoint
 * binding depends on a Retrofit, so the client set up here decides logging, host rewriting and
 * timeouts for the endpoint calls.
 */
package com.welronex.mobile.android.di.module;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.welronex.mobile.android.network.api.endpoints.AccountsEndpoints;
import com.welronex.mobile.android.network.api.endpoints.CommonEndpoints;
import com.welronex.mobile.android.network.api.endpoints.ContactsEndpoints;
import com.welronex.mobile.android.network.api.endpoints.EmailEndpoints;
import com.welronex.mobile.android.network.api.endpoints.FirebaseEndpoints;
import com.welronex.mobile.android.network.api.endpoints.HomeEndpoints;
import com.welronex.mobile.android.network.api.endpoints.LeadsEndpoints;
import com.welronex.mobile.android.network.api.endpoints.LoginEndpoints;
import com.welronex.mobile.android.network.api.endpoints.MapsEndpoint;
import com.welronex.mobile.android.network.api.endpoints.MeetingsEndpoints;
import com.welronex.mobile.android.network.api.endpoints.NotificationsEndpoints;
import com.welronex.mobile.android.network.api.endpoints.OpportunitiesEndpoints;
import com.welronex.mobile.android.network.api.endpoints.PlaceEndpoint;
import com.welronex.mobile.android.network.api.endpoints.TasksEndpoints;

import dagger.Provides;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@dagger.Module
public class ApiRetrofitModule {
  /**
   * Used whenever the welronex.api.url property is unset. Retrofit's baseUrl rejects a URL whose
   * path does not end in a slash, so a value set in that property must end in one too.
   */
  private static final String URL = "https://api.crm-backend.example/";

  /**
   * This method carries no scope annotation, so Dagger runs it again, with a new client and Gson,
   * each time it has to supply a Retrofit.
   */
  @Provides
  public Retrofit provideRetrofit() {
    HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
    // Request and response bodies and headers carry credentials and tokens; log request lines only
    loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
    OkHttpClient okHttpClient =
        new OkHttpClient.Builder()
            .addInterceptor(loggingInterceptor)
            // Under welronex.api.url, a full URL on another host (a Google web API) goes to the
            // backend replacement at /<host>/<path>.
            .addInterceptor(chain -> {
              // Worked case with the property set: a request to host H with path /a/b and query
              // q=1 goes to the property URL with segments H, a and b appended and q=1 kept.
              // substring(1) strips the leading slash of the encoded path, so no empty segment
              // appears between H and a.
              HttpUrl url = chain.request().url();
              HttpUrl to = HttpUrl.parse(System.getProperty("welronex.api.url", URL));
              // The property is read again here instead of testing to, because to falls back to
              // URL. When the property is unset, every request passes through untouched, and so
              // does any request already aimed at the property URL's own host.
              return chain.proceed(System.getProperty("welronex.api.url") == null || url.host().equals(to.host())
                  ? chain.request() : chain.request().newBuilder().url(to.newBuilder().addPathSegment(url.host())
                  .addEncodedPathSegments(url.encodedPath().substring(1)).encodedQuery(url.encodedQuery()).build()).build());
            })
            .writeTimeout(100, TimeUnit.SECONDS)
            .readTimeout(100, TimeUnit.SECONDS)
            .build();

    // Lenient mode lets Gson accept JSON that strict parsing rejects, such as unquoted names or
    // single-quoted strings.
    Gson gson = new GsonBuilder().setLenient().create();
    // The RxJava2 adapter lets endpoint methods return RxJava 2 types such as Single or
    // Observable. Gson converts bodies in both directions. The system property welronex.api.url,
    // read on each call, points the base URL at the backend replacement; without it URL stays.
    return new Retrofit.Builder()
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addConverterFactory(GsonConverterFactory.create(gson))
        .baseUrl(System.getProperty("welronex.api.url", URL))
        .client(okHttpClient)
        .build();
  }

  /**
   * Each endpoint method asks the given Retrofit for a proxy of its interface. The proxy's calls
   * run through that Retrofit's client, base URL, converter and adapter.
   */
  @Provides
  public LoginEndpoints provideLoginEndpoints(Retrofit retrofit) {
    return retrofit.create(LoginEndpoints.class);
  }

  @Provides
  public OpportunitiesEndpoints provideOpportunitiesEndpoints(Retrofit retrofit) {
    return retrofit.create(OpportunitiesEndpoints.class);
  }

  @Provides
  public LeadsEndpoints provideLeadsEndpoints(Retrofit retrofit) {
    return retrofit.create(LeadsEndpoints.class);
  }

  @Provides
  public MeetingsEndpoints provideMeetingsEndpoints(Retrofit retrofit) {
    return retrofit.create(MeetingsEndpoints.class);
  }

  @Provides
  public NotificationsEndpoints provideNotificationsEndpoints(Retrofit retrofit) {
    return retrofit.create(NotificationsEndpoints.class);
  }

  @Provides
  public HomeEndpoints provideHomeEndpoints(Retrofit retrofit) {
    return retrofit.create(HomeEndpoints.class);
  }

  @Provides
  public CommonEndpoints provideCommonEndpoints(Retrofit retrofit) {
    return retrofit.create(CommonEndpoints.class);
  }

  @Provides
  public EmailEndpoints provideEmailEndpoints(Retrofit retrofit) {
    return retrofit.create(EmailEndpoints.class);
  }

  @Provides
  public AccountsEndpoints provideAccountEndpoints(Retrofit retrofit) {
    return retrofit.create(AccountsEndpoints.class);
  }

  @Provides
  public FirebaseEndpoints provideFirebaseEndpoints(Retrofit retrofit) {
    return retrofit.create(FirebaseEndpoints.class);
  }

  @Provides
  public TasksEndpoints provideTasksEndpoints(Retrofit retrofit) {
    return retrofit.create(TasksEndpoints.class);
  }

  @Provides
  public ContactsEndpoints provideContactEndpoints(Retrofit retrofit) {
    return retrofit.create(ContactsEndpoints.class);
  }

  @Provides
  public MapsEndpoint provideMapsEndpoint(Retrofit retrofit) {
    return retrofit.create(MapsEndpoint.class);
  }

  @Provides
  public PlaceEndpoint providePlacesEndpoints(Retrofit retrofit) {
    return retrofit.create(PlaceEndpoint.class);
  }
}
