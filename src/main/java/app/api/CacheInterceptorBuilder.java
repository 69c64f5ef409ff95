package app.api;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import http.body.b0_2;
import http.body.d0_2;
import http.body.w_2;
import http.body.z_2;

/**
 * Adds cache-control interceptors to an HTTP client builder in {@link #build}.
 */

public class CacheInterceptorBuilder {

    private CachePolicy cachePolicy;
    private long maxAgeAmount;
    private TimeUnit maxAgeUnit;
    private MaxAgeProvider maxAgeProvider;
    private z_2.a_2 clientBuilder;

    private CacheInterceptorBuilder(z_2.a_2 clientBuilder) {
        this.clientBuilder = clientBuilder;
    }

    public static CacheInterceptorBuilder create(z_2.a_2 clientBuilder) {
        return new CacheInterceptorBuilder(clientBuilder);
    }

    /**
     * With no policy, unit or provider set, the client builder comes back unchanged and no
     * interceptor is added.
     */
    public z_2.a_2 build() {
        if (cachePolicy == null && maxAgeUnit == null && maxAgeProvider == null) {
            return clientBuilder;
        }

        // A set unit takes precedence and replaces any provider with a constant max-age of
        // maxAgeAmount in that unit.
        if (maxAgeUnit != null) {
            maxAgeProvider = new ConstantMaxAge(maxAgeAmount, maxAgeUnit);
        }

        // Parts that were not set fall back to identity transformers, so one interceptor handles
        // every combination.
        IdentityResponseTransformer responseTransformer = maxAgeProvider != null ? new MaxAgeResponseTransformer(maxAgeProvider)
                : new IdentityResponseTransformer();

        IdentityRequestTransformer requestTransformer = cachePolicy != null ? new ConditionalNoStoreTransformer(cachePolicy)
                : new IdentityRequestTransformer();

        w_2 interceptor = wrapInterceptor(requestTransformer, responseTransformer);

        clientBuilder.b(interceptor);

        // With a cache policy, the same interceptor is registered a second time, through a as well
        // as b.
        if (cachePolicy != null) {
            clientBuilder.a(interceptor);
        }
        return clientBuilder;
    }

    private static w_2 wrapInterceptor(final IdentityRequestTransformer requestTransformer,
                                       final IdentityResponseTransformer responseTransformer) {
        return new w_2() {
            @Override
            public d0_2 a(w_2.a_2 chain) throws IOException {
                b0_2 request = chain.a();
                // The request is transformed before the chain proceeds, and the response after the
                // chain returns.
                b0_2 transformedRequest = requestTransformer.transform(request);
                d0_2 response = chain.b(transformedRequest);
                return responseTransformer.transform(response);
            }
        };
    }

    private static class IdentityRequestTransformer {
        public b0_2 transform(b0_2 request) {
            return request;
        }
    }

    private static class ConditionalNoStoreTransformer extends IdentityRequestTransformer {

        private CachePolicy policy;

        private ConditionalNoStoreTransformer(CachePolicy policy) {
            this.policy = policy;
        }

        @Override
        public b0_2 transform(b0_2 request) {
            b0_2.a_2 builder = request.h();
            // The request is rebuilt even when the policy is enabled; only a disabled policy adds
            // the extra setting.
            if (!policy.isEnabled()) {
                builder.c(r10.d_2.n);
            }
            return builder.b();
        }
    }

    private static class IdentityResponseTransformer {
        public d0_2 transform(d0_2 response) {
            return response;
        }
    }

    private static class MaxAgeResponseTransformer extends IdentityResponseTransformer {

        private MaxAgeProvider maxAgeProvider;

        private MaxAgeResponseTransformer(MaxAgeProvider maxAgeProvider) {
            this.maxAgeProvider = maxAgeProvider;
        }

        @Override
        public d0_2 transform(d0_2 response) {
            return response.L()
                    .r("Pragma")
                    .r("Cache-Control")
                    .j("Cache-Control", "max-age=" + maxAgeProvider.maxAge())
                    .c();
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
            // Converts to whole seconds and truncates: 5 minutes gives 300, while 1500
            // milliseconds gives 1.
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
