/*
 * Factory declares nothing itself and only extends the e_2 contract.
 */
package app.core.api;

import ro.e_2;

public interface Factory extends e_2 {
}
