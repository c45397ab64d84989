// Stand-in for the R8-renamed androidx.databinding.DataBindingComponent (o.k.e) the bindings take.
package o.k;

import androidx.databinding.DataBindingComponent;

public interface e extends DataBindingComponent {
}
