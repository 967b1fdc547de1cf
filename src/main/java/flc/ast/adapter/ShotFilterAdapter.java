/*
 * Adapter for ShotFilterItem lists; it uses the same 80 single-span provider as the picture filter
 * adapter, but its IndexedItemProvider gets 8.
 */
package flc.ast.adapter;

import com.stark.camera.kit.height.IndexedItemProvider;

import model.ShotFilterItem;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class ShotFilterAdapter extends StkProviderMultiAdapter<ShotFilterItem> {
    public ShotFilterAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(80));
        addItemProvider(new IndexedItemProvider(8));
    }
}
