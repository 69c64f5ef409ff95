package app.api;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds cache-control interceptors to an HTTP client builder in {@link #build}.
 */

public class CacheInterceptorBuilder {

    private CachePolicy cachePolicy;
    /**
     * Only read when maxAgeUnit is non-null; together they form a ConstantMaxAge in build.
     */
    private long maxAgeAmount;
    private TimeUnit maxAgeUnit;
    /**
     * Overwritten in build whenever maxAgeUnit is set, so a fixed amount and unit win over a
     * supplied provider.
     */
    private MaxAgeProvider maxAgeProvider;
    private OkHttpClient.Builder clientBuilder;

    private CacheInterceptorBuilder(OkHttpClient.Builder clientBuilder) {
        this.clientBuilder = clientBuilder;
    }

    public static CacheInterceptorBuilder create(OkHttpClient.Builder clientBuilder) {
        return new CacheInterceptorBuilder(clientBuilder);
    }

    public OkHttpClient.Builder build() {
        // With no option set, the builder comes back untouched and no interceptor is added.
        if (cachePolicy == null && maxAgeUnit == null && maxAgeProvider == null) {
            return clientBuilder;
        }

        if (maxAgeUnit != null) {
            maxAgeProvider = new ConstantMaxAge(maxAgeAmount, maxAgeUnit);
        }

        // The transformer fields are typed as the identity base classes so one wrapInterceptor can
        // take either variant.
        IdentityResponseTransformer responseTransformer = maxAgeProvider != null ? new MaxAgeResponseTransformer(maxAgeProvider)
                : new IdentityResponseTransformer();

        IdentityRequestTransformer requestTransformer = cachePolicy != null ? new ConditionalNoStoreTransformer(cachePolicy)
                : new IdentityRequestTransformer();

        Interceptor interceptor = wrapInterceptor(requestTransformer, responseTransformer);

        clientBuilder.addNetworkInterceptor(interceptor);

        // With a cache policy, the same interceptor is registered a second time, through addNetworkInterceptor
        // as well as addInterceptor.
        if (cachePolicy != null) {
            clientBuilder.addInterceptor(interceptor);
        }
        return clientBuilder;
    }

    /**
     * Order inside intercept: the request is transformed first, then chain.proceed runs, and only
     * the response it returns is transformed.
     */
    private static Interceptor wrapInterceptor(final IdentityRequestTransformer requestTransformer,
                                       final IdentityResponseTransformer responseTransformer) {
        return new Interceptor() {
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                Request request = chain.request();
                Request transformedRequest = requestTransformer.transform(request);
                Response response = chain.proceed(transformedRequest);
                return responseTransformer.transform(response);
            }
        };
    }

    private static class IdentityRequestTransformer {
        public Request transform(Request request) {
            return request;
        }
    }

    private static class ConditionalNoStoreTransformer extends IdentityRequestTransformer {

        private CachePolicy policy;

        private ConditionalNoStoreTransformer(CachePolicy policy) {
            this.policy = policy;
        }

        @Override
        public Request transform(Request request) {
            // A new request is rebuilt even when the policy is enabled; in that case it carries
            // the same headers as the input.
            Request.Builder builder = request.newBuilder();
            if (!policy.isEnabled()) {
                // FORCE_NETWORK makes OkHttp skip any cached copy and fetch from the network.
                builder.cacheControl(CacheControl.FORCE_NETWORK);
            }
            return builder.build();
        }
    }

    private static class IdentityResponseTransformer {
        public Response transform(Response response) {
            return response;
        }
    }

    private static class MaxAgeResponseTransformer extends IdentityResponseTransformer {

        private MaxAgeProvider maxAgeProvider;

        private MaxAgeResponseTransformer(MaxAgeProvider maxAgeProvider) {
            this.maxAgeProvider = maxAgeProvider;
        }

        @Override
        public Response transform(Response response) {
            // Removing first drops every existing value of both headers, so the response ends with
            // exactly one Cache-Control; e.g. a 2-minute provider gives "max-age=120".
            return response.newBuilder()
                    .removeHeader("Pragma")
                    .removeHeader("Cache-Control")
                    .header("Cache-Control", "max-age=" + maxAgeProvider.maxAge())
                    .build();
        }
    }

    private static class ConstantMaxAge implements MaxAgeProvider {

        private TimeUnit maxAgeUnit;
        private long maxAgeAmount;

        private ConstantMaxAge(long maxAgeAmount, TimeUnit maxAgeUnit) {
            this.maxAgeUnit = maxAgeUnit;
            this.maxAgeAmount = maxAgeAmount;
        }

        @Override
        public long maxAge() {
            // toSeconds truncates, so 1500 MILLISECONDS yields max-age=1 and anything under one
            // second yields 0.
            return maxAgeUnit.toSeconds(maxAgeAmount);
        }
    }

    public interface MaxAgeProvider {
        long maxAge();
    }

    public interface CachePolicy {
        boolean isEnabled();
    }
}
