package com.norvivik.doyao.skeleton.app;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.FrameLayout;

/**
 * A screen showing one fragment, created by createContentFragment, in the view
 * fragmentContainerId. The fragment is added once; after a restore the fragment manager has it.
 */
public abstract class ContainerActivity<F extends Fragment> extends BaseActivity {

  protected abstract F createContentFragment();

  protected abstract int fragmentContainerId();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    onCreateContentView(savedInstanceState);
    if (savedInstanceState == null) {
      // Committed, not run now: a subclass may set its content view after super.onCreate.
      getSupportFragmentManager().beginTransaction()
          .add(fragmentContainerId(), createContentFragment())
          .commit();
    }
  }

  /** By default the content is a bare container; subclasses may set their own layout. */
  protected void onCreateContentView(Bundle savedInstanceState) {
    FrameLayout container = new FrameLayout(this);
    container.setId(fragmentContainerId());
    setContentView(container);
  }
}
