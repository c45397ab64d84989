// Stand-in for component.base.ComponentBase, the base of a keep-alive SDK's placeholder components
// (com.gartelio.components.P0..P10); no registry serves that SDK. It adds nothing.
package component.base;

public class ComponentBase {
}
