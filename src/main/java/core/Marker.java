package core;

/** Tag interface: it declares no members. */
public interface Marker {}
