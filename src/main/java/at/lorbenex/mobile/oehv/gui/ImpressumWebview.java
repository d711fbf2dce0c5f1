package at.lorbenex.mobile.oehv.gui;

/** The imprint page: the "url" extra in a SimpleWebview. */
public class ImpressumWebview extends SimpleWebview {
}
