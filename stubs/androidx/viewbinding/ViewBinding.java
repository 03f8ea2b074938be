// Stand-in for androidx.viewbinding (not served by the registry): the interface that the
// binding classes in com.apps.multimath.databinding implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding
{
    View getRoot();
}
