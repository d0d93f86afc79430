package com.dorvotia.book.today.hubi_layamut.Models;

//one label of a post
public class ModelLabel {
    private final String label;

    public ModelLabel(String label) {
        // Immutable: the label is set once and has no setter.
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
