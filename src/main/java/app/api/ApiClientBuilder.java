package app.api;

import android.os.Handler;
import android.os.Looper;

import app.model.JsonResponse;

import com.google.gson.GsonBuilder;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import network.CallbackDispatcher;
import network.RequestService;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit {@link ApiService}: OkHttp, JSON bodies (text bodies sent as they are, answers
 * read as {@link JsonResponse}), callbacks delivered on the main thread. Callers cache the service
 * in {@link ApiClientHolder#apiService}.
 */
public final class ApiClientBuilder {
    public final ServiceClient client = new ServiceClient();

    public static final class ServiceClient {
        /** Creates the service; its requests go to the absolute URLs they are given. */
        public ApiService b() {
            String base = RequestService.baseUrl;
            if (base == null || !base.startsWith("http")) {
                base = "http://localhost/";
            } else if (!base.endsWith("/")) {
                base = base + "/";
            }
            OkHttpClient http = new OkHttpClient.Builder()
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .build();
            Handler main = new Handler(Looper.getMainLooper());
            return new Retrofit.Builder()
                    .baseUrl(base)
                    .client(http)
                    .callbackExecutor(main::post)
                    .addCallAdapterFactory(new CallbackDispatcher())
                    .addConverterFactory(new TextBodyConverterFactory())
                    .addConverterFactory(GsonConverterFactory.create(new GsonBuilder()
                            .registerTypeAdapter(JsonResponse.class, new JsonResponse.Adapter())
                            .create()))
                    .build()
                    .create(ApiService.class);
        }
    }

    /** A String body is JSON the caller already wrote: it goes out unchanged. */
    static final class TextBodyConverterFactory extends Converter.Factory {
        static final MediaType JSON = MediaType.get("application/json; charset=UTF-8");

        @Override
        public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                Annotation[] methodAnnotations, Retrofit retrofit) {
            if (type != String.class) {
                return null;
            }
            return (Converter<String, RequestBody>) value -> RequestBody.create(value, JSON);
        }
    }
}
