package app.network;

import retrofit2.Call;

/**
 * A backend request from the Retrofit {@code app.api.ApiService}: Retrofit's Call, which can also
 * deliver to a {@link ResponseCallback}.
 */
public interface ApiCall<T> extends Call<T> {

    void enqueue(ResponseCallback<T> callback);

    @Override
    ApiCall<T> clone();
}
