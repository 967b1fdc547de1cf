// Stand-in for the maker's stark library (not published): BRVAH provider adapter whose items use the provider added last.
package stark.common.basic.adaptermutil;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import java.util.List;

public abstract class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {
    private int itemType;

    public StkProviderMultiAdapter() {
        super();
    }

    @Override
    public void addItemProvider(@NonNull BaseItemProvider<T> provider) {
        super.addItemProvider(provider);
        itemType = provider.getItemViewType();
    }

    @Override
    protected int getItemType(@NonNull List<? extends T> data, int position) {
        return itemType;
    }

    public List<T> getValidData() {
        return getData();
    }
}
