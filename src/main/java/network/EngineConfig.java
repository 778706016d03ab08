/*
 * Engine settings that add a request and a response interceptor to the base config.
 */
package network;

import app.input.ResponseMapper;

import cn.BaseEngineConfig;

public final class EngineConfig extends BaseEngineConfig {

	public ResponseMapper requestInterceptor;
	public ResponseMapper responseInterceptor;
}
