/*
 * Gives Dagger the category id by reading it from PoiMapArguments. The static categoryId lets a
 * caller read it without an instance. It returns null when the launching Intent had no category,
 * because setupViews maps 0 to null.
 */
package com.jalmetix.zachranka.core.ui.poimap;

public final class CategoryIdFactory implements dagger.internal.Factory<Integer> {

    private final PoiMapComponent.PoiMapArguments arguments;

    public CategoryIdFactory(PoiMapComponent.PoiMapArguments arguments) {
        this.arguments = arguments;
    }

    public static CategoryIdFactory create(PoiMapComponent.PoiMapArguments arguments) {
        return new CategoryIdFactory(arguments);
    }

    public static Integer categoryId(PoiMapComponent.PoiMapArguments instance) {
        return instance.categoryId();
    }

    @Override
    public Integer get() {
        return categoryId(arguments);
    }

}
