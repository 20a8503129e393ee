package app.template;

/**
 * Kinds of template errors.
 */
public enum TemplateError {

    /**
     * Each constant names one way a template can fail to render.
     */
    MISSING_TEMPLATE,

    MISSING_VALUE,

    MISSING_VARIABLE,

    TYPE_MISMATCH,

    INVALID_VALUE,

    DEPENDENCY_FAILED
}
