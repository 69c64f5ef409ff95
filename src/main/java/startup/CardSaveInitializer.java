package startup;

/**
 * Made once, by CardSaveManager's constructor, when the shared card-save manager is first asked
 * for; the manager keeps no reference to it and it holds no state.
 */
public class CardSaveInitializer {
}
