/*
 * Final subtype that adds no fields or methods to its superclass.
 */
package app.clean.garbage;

public final class CleanSubTaskResult extends n.a.a.a_2.a_3 {

}
