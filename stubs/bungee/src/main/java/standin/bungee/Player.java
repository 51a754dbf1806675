// Stand-in: a player (or the console) on the proxy stand-in. It holds a name and prints each message it is sent as
// "[NAME] message", colour codes stripped; the other ProxiedPlayer members refuse.
package standin.bungee;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import net.md_5.bungee.api.ChatColor;
import net.md_5.bungee.api.CommandSender;
import net.md_5.bungee.api.chat.BaseComponent;
import net.md_5.bungee.api.connection.ProxiedPlayer;

final class Player implements InvocationHandler {

	private final String name;

	private Player(String name) {
		this.name = name;
	}

	static ProxiedPlayer create(String name) {
		return (ProxiedPlayer) Proxy.newProxyInstance(Player.class.getClassLoader(), new Class<?>[] { ProxiedPlayer.class }, new Player(name));
	}

	/** The proxy's console: a sender named CONSOLE that prints what it is sent, as a player does. */
	static CommandSender console() {
		return (CommandSender) Proxy.newProxyInstance(Player.class.getClassLoader(), new Class<?>[] { CommandSender.class }, new Player("CONSOLE"));
	}

	public Object invoke(Object proxy, Method m, Object[] a) {
		switch (m.getName()) {
		case "getName":
		case "toString":
			return name;
		case "equals":
			return proxy == a[0];
		case "hashCode":
			return System.identityHashCode(proxy);
		case "sendMessage":
			// Every sendMessage takes the text last: a String, a component or components.
			Object text = a[a.length - 1];
			if (text instanceof BaseComponent)
				text = ((BaseComponent) text).toLegacyText();
			else if (text instanceof BaseComponent[])
				text = BaseComponent.toLegacyText((BaseComponent[]) text);
			System.out.println("[" + name + "] " + ChatColor.stripColor((String) text));
			return null;
		default:
			throw new UnsupportedOperationException(m.getName());
		}
	}
}
