/*
 * Singleton engine factory named "Android". create builds an EngineConfig with default request and
 * response interceptors, lets the caller's block adjust it, and wraps the result in an
 * AndroidHttpEngine.
 */
package network;

import kotlin.jvm.functions.Function1;

import app.input.ResponseMapper;

import cn.ApiSource;
import cn.ConfigState;

public final class AndroidHttpEngineFactory implements ApiSource {

	public static final AndroidHttpEngineFactory INSTANCE = new AndroidHttpEngineFactory();

	@Override
	public boolean equals(Object other) {
		// Any instance of this class counts as equal, which matches the constant hashCode, so a
		// second instance still compares equal to INSTANCE.
		if (this != other && !(other instanceof AndroidHttpEngineFactory)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		return 885084173;
	}

	@Override
	public String toString() {
		return "Android";
	}

	@Override
	public ConfigState create(Function1 config) {
		config.getClass();

		EngineConfig engineConfig = new EngineConfig();
		// The defaults are set before config runs so the caller's block can replace them; setting
		// them afterwards would override whatever the caller chose.
		engineConfig.requestInterceptor = new ResponseMapper(12);
		engineConfig.responseInterceptor = new ResponseMapper(13);

		config.invoke(engineConfig);

		return new AndroidHttpEngine(engineConfig);
	}
}
