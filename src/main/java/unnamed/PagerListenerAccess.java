package unnamed;

/**
 * Marker type of a constructor parameter; callers pass null.
 */
public final class PagerListenerAccess {
}
