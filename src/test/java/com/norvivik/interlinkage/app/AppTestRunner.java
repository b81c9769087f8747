package com.norvivik.interlinkage.app;

import com.norvivik.discount.interlinkage.LkModel;
import com.norvivik.discount.interlinkage.data.prefs.HomeAlertMessagePrefs;
import com.norvivik.discount.interlinkage.data.prefs.LkNotificationPrefs;
import com.norvivik.discount.interlinkage.data.prefs.LkPrefs;
import com.norvivik.discount.interlinkage.data.prefs.SharePrefs;
import com.norvivik.doyao.ext.share.SocialShare;
import com.norvivik.doyao.ext.version.update.data.prefs.VersionPrefs;
import com.norvivik.doyao.i.UserModel;
import com.norvivik.doyao.i.data.prefs.ConfigPrefs;
import com.norvivik.doyao.i.data.prefs.LoginPrefs;
import com.norvivik.doyao.i.util.AccountCache;
import com.norvivik.doyao.i.util.ItemClickUtils;
import com.norvivik.doyao.skeleton.app.ActivityRegistry;
import com.norvivik.interlinkage.app.data.prefs.AppPrefs;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.DefaultTestLifecycle;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.TestLifecycle;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.internal.bytecode.Interceptor;
import org.robolectric.internal.bytecode.MethodRef;
import org.robolectric.internal.bytecode.MethodSignature;
import org.robolectric.util.Function;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import stubs.api.ApiServer;

/**
 * Runs a test in Robolectric with the API stand-in started once per JVM on a free loopback port and the
 * app's base URL setting pointed at it (read when BuildConfig loads inside the sandbox). The stand-in and
 * this class stay outside the sandbox, so tests see the one server through {@link #SERVER}.
 */
public class AppTestRunner extends RobolectricTestRunner {
	public static final ApiServer SERVER = ApiServer.start(0);
	/** The status of the last System.exit the deep-link activity called (recorded; the JVM goes on). */
	public static volatile Integer exitStatus;

	static {
		System.setProperty("app.base.url", SERVER.baseUrl());
	}

	public AppTestRunner(Class<?> testClass) throws InitializationError {
		super(testClass);
	}

	@Override
	protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
		return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
				.doNotAcquireClass(AppTestRunner.class)
				.doNotAcquirePackage("stubs.api")
				.addInstrumentedClass("com.norvivik.interlinkage.app.activitys.UriLauncherActivity")
				.build();
	}

	/** System.exit in instrumented app classes records its status instead of ending the test JVM. */
	@Override
	protected Collection<Interceptor> findInterceptors() {
		List<Interceptor> all = new ArrayList<>(super.findInterceptors());
		all.add(new ExitInterceptor());
		return all;
	}

	@Override
	protected Class<? extends TestLifecycle> getTestLifecycleClass() {
		return FreshProcess.class;
	}

	public static class ExitInterceptor extends Interceptor {
		public ExitInterceptor() {
			super(new MethodRef("java.lang.System", "exit"));
		}

		@Override
		public Function<Object, Object> handle(MethodSignature signature) {
			return (type, self, params) -> {
				exit((Integer) params[0]);
				return null;
			};
		}

		@Override
		public MethodHandle getMethodHandle(String name, MethodType type) throws NoSuchMethodException, IllegalAccessException {
			return MethodHandles.lookup().findStatic(AppTestRunner.class, "exit", type);
		}
	}

	/**
	 * After each test the app's process-wide singletons (models, prefs, account, activity registry, the
	 * double-tap guard's last tap, kept while the clock starts again) are dropped, so the next test's AppMain starts them afresh as a new process would.
	 */
	public static class FreshProcess extends DefaultTestLifecycle {
		@Override
		public void afterTest(Method method) {
			try {
				for (Class<?> type : new Class<?>[]{LkModel.class, UserModel.class, AccountCache.class, AppPrefs.class,
						LkPrefs.class, SharePrefs.class, HomeAlertMessagePrefs.class, LkNotificationPrefs.class,
						ConfigPrefs.class, LoginPrefs.class, VersionPrefs.class, SocialShare.class}) {
					Field field = type.getDeclaredField(type == LkModel.class || type == UserModel.class ? "singleton" : "instance");
					field.setAccessible(true);
					field.set(null, null);
				}
				Field activities = ActivityRegistry.class.getDeclaredField("activities");
				activities.setAccessible(true);
				((List<?>) activities.get(null)).clear();
				Field lastClick = ItemClickUtils.class.getDeclaredField("lastClickTime");
				lastClick.setAccessible(true);
				lastClick.setLong(null, 0);
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(e);
			}
		}
	}

	public static void exit(int status) {
		exitStatus = status;
	}
}
