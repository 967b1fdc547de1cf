// Stand-in for the maker's stark library (not published): runs work on the io scheduler and delivers results on the main thread.
package stark.common.basic.utils;

import android.util.Log;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class RxUtil {
    private static final String TAG = "RxUtil";

    private RxUtil() {
    }

    public interface Callback<T> {
        void doBackground(ObservableEmitter<T> emitter);

        void accept(T t);
    }

    public static <T> void create(final Callback<T> callback) {
        Observable.<T>create(emitter -> {
                    callback.doBackground(emitter);
                    emitter.onComplete();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::accept, e -> Log.e(TAG, "background task failed", e));
    }
}
