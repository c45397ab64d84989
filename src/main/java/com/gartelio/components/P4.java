/*
 * Declares P4 as an empty subclass of ComponentBase that adds no members.
 */
package com.gartelio.components;

import component.base.ComponentBase;

public class P4 extends ComponentBase {
}
