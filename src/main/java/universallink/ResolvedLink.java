package universallink;

/**
 * A web link resolved by the backend into the app's own deep link.
 */
public interface ResolvedLink {
    String getDeepLink();
}
