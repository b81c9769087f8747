// Stand-in for daimajia AndroidSwipeLayout (library not served): keeps which rows of a list adapter are open across view reuse.
package com.daimajia.swipe.implments;

import android.view.View;
import android.widget.BaseAdapter;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.interfaces.SwipeAdapterInterface;
import com.daimajia.swipe.interfaces.SwipeItemMangerInterface;
import com.daimajia.swipe.util.Attributes;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SwipeItemAdapterMangerImpl implements SwipeItemMangerInterface {
    private final SwipeAdapterInterface adapter;
    private Attributes.Mode mode = Attributes.Mode.Single;
    private final Set<Integer> openPositions = new LinkedHashSet<>();
    private final Map<SwipeLayout, Row> shownLayouts = new LinkedHashMap<>();

    /** adapter must also implement SwipeAdapterInterface. */
    public SwipeItemAdapterMangerImpl(BaseAdapter adapter) {
        this.adapter = (SwipeAdapterInterface) adapter;
    }

    /** A newly made row view: start tracking its SwipeLayout. */
    public void initialize(View target, int position) {
        bind(target, position);
    }

    /** A row view reused for position: open or close it as position was left. */
    public void updateConvertView(View target, int position) {
        bind(target, position);
    }

    private void bind(View target, int position) {
        SwipeLayout layout = (SwipeLayout) target.findViewById(adapter.getSwipeLayoutResourceId(position));
        if (layout == null) {
            return;
        }
        Row row = shownLayouts.get(layout);
        if (row == null) {
            row = new Row();
            shownLayouts.put(layout, row);
            layout.addSwipeListener(row);
        }
        row.position = position;
        if (openPositions.contains(position)) {
            layout.open();
        } else {
            layout.close();
        }
    }

    private SwipeLayout layoutAt(int position) {
        for (Map.Entry<SwipeLayout, Row> e : shownLayouts.entrySet()) {
            if (e.getValue().position == position) {
                return e.getKey();
            }
        }
        return null;
    }

    /**
     * Each open or close here acts straight on the matching shown layout and never calls
     * notifyDataSetChanged. The AndroidSwipeLayout library instead refreshes the adapter so that
     * rows rebind to the new open positions.
     */
    @Override
    public void openItem(int position) {
        if (mode == Attributes.Mode.Single) {
            closeAllItems();
        }
        openPositions.add(position);
        SwipeLayout layout = layoutAt(position);
        if (layout != null) {
            layout.open();
        }
    }

    @Override
    public void closeItem(int position) {
        openPositions.remove(position);
        SwipeLayout layout = layoutAt(position);
        if (layout != null) {
            layout.close();
        }
    }

    @Override
    public void closeAllExcept(SwipeLayout layout) {
        for (SwipeLayout shown : new ArrayList<>(shownLayouts.keySet())) {
            if (shown != layout) {
                shown.close();
            }
        }
    }

    @Override
    public void closeAllItems() {
        openPositions.clear();
        closeAllExcept(null);
    }

    @Override
    public List<Integer> getOpenItems() {
        return new ArrayList<>(openPositions);
    }

    @Override
    public List<SwipeLayout> getOpenLayouts() {
        List<SwipeLayout> open = new ArrayList<>();
        for (SwipeLayout shown : shownLayouts.keySet()) {
            if (shown.isOpen()) {
                open.add(shown);
            }
        }
        return open;
    }

    @Override
    public void removeShownLayouts(SwipeLayout layout) {
        Row row = shownLayouts.remove(layout);
        if (row != null) {
            layout.removeSwipeListener(row);
        }
    }

    @Override
    public boolean isOpen(int position) {
        return openPositions.contains(position);
    }

    @Override
    public Attributes.Mode getMode() {
        return mode;
    }

    @Override
    public void setMode(Attributes.Mode mode) {
        this.mode = mode;
        closeAllItems();
    }

    /** Follows one shown SwipeLayout and the position it currently shows. */
    private class Row implements SwipeLayout.SwipeListener {
        int position;

        @Override
        public void onOpen(SwipeLayout layout) {
            if (mode == Attributes.Mode.Single) {
                closeAllExcept(layout);
                openPositions.clear();
            }
            openPositions.add(position);
        }

        @Override
        public void onClose(SwipeLayout layout) {
            openPositions.remove(position);
        }
    }
}
