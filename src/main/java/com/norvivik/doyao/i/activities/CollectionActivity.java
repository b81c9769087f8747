/*
 * Screen that hosts CollectionFragment inside ContainerActivity. It supplies the fragment, a
 * content view with a titled toolbar and back navigation, and the id of the container view where
 * the fragment is placed.
 */
package com.norvivik.doyao.i.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.norvivik.doyao.common.app.NavHelper;
import com.norvivik.doyao.i.R;
import com.norvivik.doyao.i.fragment.CollectionFragment;
import com.norvivik.doyao.skeleton.app.ContainerActivity;

public class CollectionActivity extends ContainerActivity<Fragment> {

	public static Intent actionView(Context ctx) {
		return new Intent(ctx, CollectionActivity.class);
	}

	@Override
	protected Fragment createContentFragment() {
		// A new fragment is returned on each call.
		return new CollectionFragment();
	}

	private Toolbar toolbar;
	private TextView toolbarText;

	@Override
	protected void onCreateContentView(Bundle state) {
		// The base implementation runs first, then this layout replaces the content view and the
		// toolbar is looked up within it.
		super.onCreateContentView(state);
		setContentView(R.layout.uc_activity_collection);
		toolbar = (Toolbar) findViewById(R.id.toolbar);
		toolbarText = (TextView) toolbar.findViewById(R.id.toolbar_text);
		toolbarText.setText(R.string.uc__tv_my_collection);
		NavHelper.setupToolbarNav(this, toolbar);

	}

	@Override
	protected int fragmentContainerId() {
		// This id must exist in uc_activity_collection, the layout set in onCreateContentView.
		return R.id.fragment_container;
	}
}
