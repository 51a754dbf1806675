// Stand-in for the Bukkit 1.8 API: a firework's burst, its colour and the colour it fades to.
package org.bukkit;

public final class FireworkEffect {
	private final Color color, fade;

	private FireworkEffect(Color color, Color fade) {
		this.color = color;
		this.fade = fade;
	}

	public static Builder builder() {
		return new Builder();
	}

	@Override
	public String toString() {
		return color + (fade != null ? " fading to " + fade : "");
	}

	public static final class Builder {
		private Color color, fade;

		public Builder withColor(Color color) {
			this.color = color;
			return this;
		}

		public Builder withFade(Color color) {
			this.fade = color;
			return this;
		}

		public FireworkEffect build() {
			return new FireworkEffect(color, fade);
		}
	}
}
