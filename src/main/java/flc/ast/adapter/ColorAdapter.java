/*
 * Colour swatch adapter: the library's single-span provider given 40, plus IndexedItemProvider(1),
 * which paints each ColorItem's colour and selection.
 */
package flc.ast.adapter;

import com.stark.camera.kit.height.IndexedItemProvider;

import model.ColorItem;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class ColorAdapter extends StkProviderMultiAdapter<ColorItem> {
    public ColorAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(40));
        addItemProvider(new IndexedItemProvider(1));
    }
}
