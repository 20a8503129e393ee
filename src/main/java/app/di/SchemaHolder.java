/*
 * Builds a Koin module once, at class load, by letting an AppModule fill an empty module.
 */
package app.di;

public abstract class SchemaHolder {
   public static final org.koin.core.module.Module schema;

   static {
      AppModule module = new AppModule(0);
      org.koin.core.module.Module builder = new org.koin.core.module.Module();
      module.invoke(builder);
      schema = builder;
   }
}
