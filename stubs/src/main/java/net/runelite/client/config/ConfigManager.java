// Stand-in for the host client: written from the project's calls, not from the real client.
package net.runelite.client.config;

import java.lang.reflect.Proxy;

import host.HostState;

public class ConfigManager {
	public ConfigManager() {
	}

	/** a proxy of the config interface answering each method by its name from HostState.config */
	public <T> T getConfig(Class<T> type) {
		Object proxy = Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (self, method, args) -> {
			String name = method.getName();
			if (method.getDeclaringClass() == Object.class) {
				switch (name) {
					case "equals":
						return self == args[0];
					case "hashCode":
						return System.identityHashCode(self);
					default:
						return "config " + type.getSimpleName();
				}
			}
			// Unset keys give the Java zero or null here, while the client's proxy returns the
			// interface's default method value.
			Object value = HostState.config.get(name);
			return value != null ? value : defaultFor(method.getReturnType());
		});
		return type.cast(proxy);
	}

	private static Object defaultFor(Class<?> t) {
		if (t == boolean.class) {
			return false;
		}
		if (t == int.class) {
			return 0;
		}
		if (t == long.class) {
			return 0L;
		}
		if (t == double.class) {
			return 0d;
		}
		if (t == float.class) {
			return 0f;
		}
		if (t == short.class) {
			return (short) 0;
		}
		if (t == byte.class) {
			return (byte) 0;
		}
		if (t == char.class) {
			return '\0';
		}
		return null;
	}
}
