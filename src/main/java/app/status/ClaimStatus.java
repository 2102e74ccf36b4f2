package app.status;

import com.flexsave.fismobile.R;

/**
 * Status of a claim or transaction as shown to the user: its title, the icon next to it and the
 * colour of its sticker text. UNKNOWN stands in for any status the app cannot place.
 */
public enum ClaimStatus {
	PENDING(R.string.claim_status_pending, android.R.drawable.presence_away, android.R.color.holo_orange_dark),
	NEEDS_DOCUMENTATION(R.string.claim_status_needs_documentation, android.R.drawable.presence_away,
			android.R.color.holo_orange_dark),
	APPROVED(R.string.claim_status_approved, android.R.drawable.presence_online, android.R.color.holo_green_dark),
	PAID(R.string.claim_status_paid, android.R.drawable.presence_online, android.R.color.holo_green_dark),
	DENIED(R.string.claim_status_denied, android.R.drawable.presence_busy, android.R.color.holo_red_dark),
	UNKNOWN(R.string.claim_status_unknown, android.R.drawable.presence_invisible, android.R.color.darker_gray);

	private final int titleRes;
	private final int statusIcon;
	private final int stickerColor;

	ClaimStatus(int titleRes, int statusIcon, int stickerColor) {
		this.titleRes = titleRes;
		this.statusIcon = statusIcon;
		this.stickerColor = stickerColor;
	}

	/** String resource of the status title. */
	public int getTitleRes() {
		return titleRes;
	}

	/** Drawable resource of the status icon. */
	public int getStatusIcon() {
		return statusIcon;
	}

	/** Colour resource of the status text. */
	public int getStickerColor() {
		return stickerColor;
	}
}
