// Stand-in for AndroidX AndroidViewModel.
package androidx.lifecycle;

import android.app.Application;

public class AndroidViewModel {

    /**
     * The application is dropped, while AndroidX keeps it for getApplication.
     */
    public AndroidViewModel(Application application) {
    }
}
