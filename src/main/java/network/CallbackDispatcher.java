/*
 * Lets Retrofit service methods that return ApiCall run their asynchronous callbacks on the
 * Retrofit instance's callback executor. Retrofit asks this factory about each method's return
 * type. For ApiCall it builds an adapter that wraps the Retrofit call in a DispatchingCall holding
 * that executor. Enqueued callbacks go through ForwardingCallback, which posts every outcome to
 * the executor and reports the DispatchingCall, not the raw Retrofit call, as the source.
 * Synchronous and state calls pass straight through to the wrapped call.
 */
package network;

import app.network.ApiCall;
import app.network.ApiResponse;
import app.network.ResponseCallback;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

import okhttp3.Request;
import okio.Timeout;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Lets the Retrofit service's methods return {@link ApiCall}: Retrofit's call, whose callbacks run
 * on the client's callback executor (the main thread).
 */
public final class CallbackDispatcher extends CallAdapter.Factory {

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // Returning null tells Retrofit this factory does not handle the type, so other factories
        // or Retrofit's built-in handling take every other return type.
        if (getRawType(returnType) != ApiCall.class) {
            return null;
        }
        // For ApiCall<Movie>, index 0 gives Movie, the type Retrofit's converter must produce from
        // the body.
        final Type responseType = getParameterUpperBound(0, (ParameterizedType) returnType);
        // Read once per service method, so every call of that method shares the same executor.
        final Executor executor = retrofit.callbackExecutor();
        return new CallAdapter<Object, ApiCall<?>>() {
            @Override
            public Type responseType() {
                return responseType;
            }

            @Override
            public ApiCall<?> adapt(Call<Object> call) {
                // Each invocation of the service method gets a new wrapper around its own Retrofit
                // call.
                return new DispatchingCall<>(call, executor);
            }
        };
    }

    /** The call handed to the app: the Retrofit call, delivering on the executor. */
    public static final class DispatchingCall<T> implements ApiCall<T> {
        public final Call<T> delegate;
        public final Executor executor;

        DispatchingCall(Call<T> delegate, Executor executor) {
            this.delegate = delegate;
            this.executor = executor;
        }

        /** Hands the delegate's outcome to callback on the executor. */
        public final class ForwardingCallback implements Callback<T> {
            /**
             * Kept so the app's callback receives the wrapper, not the raw Retrofit call, as the
             * call argument.
             */
            public final DispatchingCall<T> outer = DispatchingCall.this;
            final Callback<T> callback;

            ForwardingCallback(Callback<T> callback) {
                this.callback = callback;
            }

            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                // A call cancelled after its answer arrived reports the cancellation instead.
                executor.execute(() -> {
                    // The cancellation is checked when the task runs on the executor, not when the
                    // response arrives. A cancel issued in between therefore still turns the
                    // response into this failure.
                    if (delegate.isCanceled()) {
                        callback.onFailure(outer, new IOException("Canceled"));
                    } else {
                        callback.onResponse(outer, response);
                    }
                });
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                // Failures are forwarded unchanged, with no cancellation check.
                executor.execute(() -> callback.onFailure(outer, t));
            }
        }

        @Override
        public void enqueue(final Callback<T> callback) {
            delegate.enqueue(new ForwardingCallback(callback));
        }

        @Override
        public void enqueue(final ResponseCallback<T> callback) {
            // The ResponseCallback is adapted into a Retrofit Callback and routed through the
            // other enqueue, so it also runs on the executor and gets the same cancellation
            // handling. The response reaches it wrapped in an ApiResponse.
            enqueue(new Callback<T>() {
                @Override
                public void onResponse(Call<T> call, Response<T> response) {
                    callback.onResponse(DispatchingCall.this, new ApiResponse<>(response));
                }

                @Override
                public void onFailure(Call<T> call, Throwable t) {
                    callback.onFailure(DispatchingCall.this, t);
                }
            });
        }

        @Override
        public Response<T> execute() throws IOException {
            // Runs on the calling thread and bypasses the executor.
            return delegate.execute();
        }

        @Override
        public boolean isExecuted() {
            return delegate.isExecuted();
        }

        @Override
        public void cancel() {
            delegate.cancel();
        }

        @Override
        public boolean isCanceled() {
            return delegate.isCanceled();
        }

        @Override
        public ApiCall<T> clone() {
            // The clone wraps a new Retrofit call that can be run again, and keeps the same
            // executor.
            return new DispatchingCall<>(delegate.clone(), executor);
        }

        @Override
        public Request request() {
            return delegate.request();
        }

        @Override
        public Timeout timeout() {
            return delegate.timeout();
        }
    }
}
