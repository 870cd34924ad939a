/*
 * Declares the HTTP calls that Retrofit turns into requests against the backend. Nothing here
 * builds URLs or headers, so callers pass both in full. Methods differ only in HTTP verb and in
 * whether they carry the Authorization header and a body, and many share one signature and differ
 * by name alone. Because @Url replaces the base URL, a relative value would still resolve against
 * whatever base the Retrofit instance was built with. Returning ApiCall requires that instance to
 * have a call adapter for that type and a converter for JsonResponse.
 */
package app.api;

import app.model.JsonResponse;
import app.network.ApiCall;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Url;

/**
 * The backend's REST service for Retrofit. Every request names its full URL (an
 * {@link app.endpoints.ApiEndpoints} value, built on the base URL the start chain fetched), the
 * bearer header where the endpoint needs one, and for writes a JSON body given as text. Each
 * answer is the backend's JSON envelope.
 */
public interface ApiService {

    /**
     * The only GET with no Authorization header at all.
     */
    @GET
    ApiCall<JsonResponse> get(@Url String url);

    /**
     * This and the eleven GETs after it have the same signature and build identical requests, so
     * the name is all that tells them apart. Retrofit skips a header whose value is null, so a
     * null token sends the request with no Authorization header.
     */
    @GET
    ApiCall<JsonResponse> fetch(@Url String url, @Header("Authorization") String auth);

    @GET
    ApiCall<JsonResponse> fetchAdState(@Url String url, @Header("Authorization") String auth);

    @GET
    ApiCall<JsonResponse> fetchLanguages(@Url String url, @Header("Authorization") String auth);

    @GET
    ApiCall<JsonResponse> getAdState(@Url String url, @Header("Authorization") String auth);

    @GET
    ApiCall<JsonResponse> getAdvertisement(@Url String url, @Header("Authorization") String auth);

    @GET
    ApiCall<JsonResponse> getByPath(@Url String url, @Header("Authorization") String auth);

    @GET
    ApiCall<JsonResponse> getByUrl(@Url String url, @Header("Authorization") String auth);

    @GET
    ApiCall<JsonResponse> getDiscoverPosts(@Url String url, @Header("Authorization") String auth);

    @GET
    ApiCall<JsonResponse> getPostList(@Url String url, @Header("Authorization") String auth);

    @GET
    ApiCall<JsonResponse> getSecondTileAd(@Url String url, @Header("Authorization") String auth);

    @GET
    ApiCall<JsonResponse> getWithAuth(@Url String url, @Header("Authorization") String auth);

    @GET
    ApiCall<JsonResponse> request(@Url String url, @Header("Authorization") String auth);

    /** A write without a bearer header (sign-up, sign-in and their OTPs). */
    @POST
    ApiCall<JsonResponse> post(@Url String url, @Body String body);

    /**
     * Builds the same request as the two-argument post and differs from it by name only.
     */
    @POST
    ApiCall<JsonResponse> postPublic(@Url String url, @Body String body);

    /**
     * Overloads post by arity: two Strings pick the header-less version and three pick this one.
     * The token and body can still be swapped in position without a compile error.
     */
    @POST
    ApiCall<JsonResponse> post(@Url String url, @Header("Authorization") String auth, @Body String body);

    @POST
    ApiCall<JsonResponse> postAuthorized(@Url String url, @Header("Authorization") String auth, @Body String body);

    @POST
    ApiCall<JsonResponse> postLanguages(@Url String url, @Header("Authorization") String auth, @Body String body);

    @POST
    ApiCall<JsonResponse> postRating(@Url String url, @Header("Authorization") String auth, @Body String body);

    @POST
    ApiCall<JsonResponse> postRequest(@Url String url, @Header("Authorization") String auth, @Body String body);

    @POST
    ApiCall<JsonResponse> send(@Url String url, @Header("Authorization") String auth, @Body String body);

    @POST
    ApiCall<JsonResponse> addAlreadyWatched(@Url String url, @Header("Authorization") String auth, @Body String body);

    @POST
    ApiCall<JsonResponse> fetchChatRoom(@Url String url, @Header("Authorization") String auth, @Body String body);

    @POST
    ApiCall<JsonResponse> getChatDetails(@Url String url, @Header("Authorization") String auth, @Body String body);

    @POST
    ApiCall<JsonResponse> getChatRoom(@Url String url, @Header("Authorization") String auth, @Body String body);

    @POST
    ApiCall<JsonResponse> fetchMediaTiles(@Url String url, @Header("Authorization") String auth, @Body String body);

    @POST
    ApiCall<JsonResponse> recordTrailerView(@Url String url, @Header("Authorization") String auth, @Body String body);

    @POST
    ApiCall<JsonResponse> postActivity(@Url String url, @Header("Authorization") String auth);

    @PUT
    ApiCall<JsonResponse> put(@Url String url, @Header("Authorization") String auth, @Body String body);

    @PATCH
    ApiCall<JsonResponse> patch(@Url String url, @Header("Authorization") String auth);

    /**
     * DELETE carries no body here, so the URL alone names the target.
     */
    @DELETE
    ApiCall<JsonResponse> delete(@Url String url, @Header("Authorization") String auth);

    /**
     * Same request shape as delete, differing only by name.
     */
    @DELETE
    ApiCall<JsonResponse> removeAlreadyWatched(@Url String url, @Header("Authorization") String auth);
}
