/*
 * A plain holder: both strings are kept as given, with no parsing or check of their format.
 */
package com.quanonix.ticket.common.skin;

/**
 * Skin colours of the film-type selector buttons in the film headers: the text colour of a
 * button in its normal and in its selected state ("#RRGGBB").
 */
public class FilmTypeSelectorModule {

    public String normalColor;
    public String selectedColor;
}
