/*
 * Stand-in (stubs/) for the Masterpass Turkey SDK (cardtek), which no registry serves: the listener
 * of one kind of SDK call.
 */
package cardtek.masterpass.interfaces;

import cardtek.masterpass.results.DeleteCardResult;

public interface DeleteCardListener extends ResponseListener<DeleteCardResult> {
}
