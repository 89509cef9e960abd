/*
 * Declares a final class with nothing inside its body.
 */
package com.ralterix.hidden;

public final class R$style {
}
