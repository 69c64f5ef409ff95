/*
 * Defines caching policies for images loaded through Glide. Each policy answers whether a Glide
 * DataSource counts as remote, whether a decoded resource should be cached, and whether raw data
 * and transformed resources may be cached at all. The public constants DATA, NONE and AUTOMATIC
 * are the policies callers can pick, and each is a stateless anonymous subclass.
 */
package app.imagecache;

import com.bumptech.glide.load.EncodeStrategy;

public abstract class CacheStrategy {

    public abstract boolean isFromRemote(com.bumptech.glide.load.DataSource dataSource);

    /**
     * The three arguments together decide whether the resource just decoded should be cached.
     * AUTOMATIC is the only policy that reads hasOtherFrame and encodeStrategy.
     */
    public abstract boolean shouldCache(boolean hasOtherFrame, com.bumptech.glide.load.DataSource dataSource, EncodeStrategy encodeStrategy);

    /**
     * isDataCacheable and isResourceCacheable take no arguments, so each policy's answer is fixed.
     */
    public abstract boolean isDataCacheable();

    public abstract boolean isResourceCacheable();

    public static final CacheStrategy DATA = new CacheStrategy() {
        @Override
        public boolean isFromRemote(com.bumptech.glide.load.DataSource dataSource) {
            // Anything except the two cache sources counts as remote. LOCAL, RESOURCE_DISK_CACHE
            // and a null source therefore also return true.
            return dataSource != com.bumptech.glide.load.DataSource.DATA_DISK_CACHE
                    && dataSource != com.bumptech.glide.load.DataSource.MEMORY_CACHE;
        }

        @Override
        public boolean shouldCache(boolean hasOtherFrame, com.bumptech.glide.load.DataSource dataSource, EncodeStrategy encodeStrategy) {
            // DATA answers no to every resource-cache question and yes only to isDataCacheable.
            return false;
        }

        @Override
        public boolean isDataCacheable() {
            return true;
        }

        @Override
        public boolean isResourceCacheable() {
            return false;
        }
    };

    // Constructed but never stored.
    static {
        new CacheStrategy() {
            @Override
            public boolean isFromRemote(com.bumptech.glide.load.DataSource dataSource) {
                return false;
            }

            @Override
            public boolean shouldCache(boolean hasOtherFrame, com.bumptech.glide.load.DataSource dataSource, EncodeStrategy encodeStrategy) {
                return dataSource != com.bumptech.glide.load.DataSource.RESOURCE_DISK_CACHE
                        && dataSource != com.bumptech.glide.load.DataSource.MEMORY_CACHE;
            }

            @Override
            public boolean isDataCacheable() {
                return false;
            }

            @Override
            public boolean isResourceCacheable() {
                return true;
            }
        };
    }

    /**
     * NONE answers false to all four questions, whatever the arguments.
     */
    public static final CacheStrategy NONE = new CacheStrategy() {
        @Override
        public boolean isFromRemote(com.bumptech.glide.load.DataSource dataSource) {
            return false;
        }

        @Override
        public boolean shouldCache(boolean hasOtherFrame, com.bumptech.glide.load.DataSource dataSource, EncodeStrategy encodeStrategy) {
            return false;
        }

        @Override
        public boolean isDataCacheable() {
            return false;
        }

        @Override
        public boolean isResourceCacheable() {
            return false;
        }
    };

    // Constructed but never stored.
    static {
        new CacheStrategy() {
            @Override
            public boolean isFromRemote(com.bumptech.glide.load.DataSource dataSource) {
                return dataSource == com.bumptech.glide.load.DataSource.REMOTE;
            }

            @Override
            public boolean shouldCache(boolean hasOtherFrame, com.bumptech.glide.load.DataSource dataSource, EncodeStrategy encodeStrategy) {
                return dataSource != com.bumptech.glide.load.DataSource.RESOURCE_DISK_CACHE
                        && dataSource != com.bumptech.glide.load.DataSource.MEMORY_CACHE;
            }

            @Override
            public boolean isDataCacheable() {
                return true;
            }

            @Override
            public boolean isResourceCacheable() {
                return true;
            }
        };
    }

    public static final CacheStrategy AUTOMATIC = new CacheStrategy() {

        @Override
        public boolean isFromRemote(com.bumptech.glide.load.DataSource dataSource) {
            // Unlike DATA, only the REMOTE source counts as remote here. LOCAL, the cache sources
            // and null all return false.
            return dataSource == com.bumptech.glide.load.DataSource.REMOTE;
        }

        @Override
        public boolean shouldCache(boolean hasOtherFrame, com.bumptech.glide.load.DataSource dataSource, EncodeStrategy encodeStrategy) {
            // A resource qualifies when it came from local storage, or from the data disk cache
            // while hasOtherFrame is true. For example, DATA_DISK_CACHE with hasOtherFrame false
            // gives false, while LOCAL gives true whatever hasOtherFrame is.
            boolean isFromOtherLocalPath =
                    (hasOtherFrame && dataSource == com.bumptech.glide.load.DataSource.DATA_DISK_CACHE)
                            || (dataSource == com.bumptech.glide.load.DataSource.LOCAL);
            // Caching also needs the TRANSFORMED encode strategy. LOCAL with TRANSFORMED returns
            // true, LOCAL with any other strategy returns false, and REMOTE returns false in every
            // case.
            return isFromOtherLocalPath && (encodeStrategy == EncodeStrategy.TRANSFORMED);
        }

        @Override
        public boolean isDataCacheable() {
            return true;
        }

        @Override
        public boolean isResourceCacheable() {
            return true;
        }
    };
}
