package app.di;

public abstract class SchemaHolder {
   public static final U7.a_2 schema;

   static {
      // Schema is built once at class load by letting the module fill a fresh builder.
      AppModule module = new AppModule(0);
      U7.a_2 builder = new U7.a_2();
      module.invoke(builder);
      schema = builder;
   }
}
