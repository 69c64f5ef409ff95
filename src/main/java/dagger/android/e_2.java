/*
 * Interface for a source of an AndroidInjector over Object.
 */
package dagger.android;

public interface e_2 {

    AndroidInjector<Object> h();

}
