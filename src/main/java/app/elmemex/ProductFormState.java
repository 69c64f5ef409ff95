/*
 * Keeps the working state of a product listing form in mutable fields. These include category data
 * as a flat list, a list of lists and a stack path, the chosen main and sub category ids, shipping
 * times, price and insert or update requests, and specs. They also hold the loaded product detail,
 * stock, images, text fields, flags and price fraction strings. Most setters store their argument
 * as given, with no copying or validation. No equals or hashCode is defined, so two instances
 * compare equal only when they are the same object.
 */
package app.elmemex;

import com.obvevex.connection.requestclasses.ClsCalculatePriceByParamsRequest;
import com.obvevex.connection.requestclasses.ClsInsertProductRequest;
import com.obvevex.connection.requestclasses.ClsInsertProductSpec;
import com.obvevex.connection.requestclasses.ClsUpdateProductRequest;
import com.obvevex.connection.responseclasses.ClsBaseCategory;
import com.obvevex.connection.responseclasses.ClsCargoCompany;
import com.obvevex.connection.responseclasses.ClsGetShippingTimesByCategoryResponse;
import com.obvevex.connection.responseclasses.ClsProductDetailResponse;

import java.util.ArrayList;
import java.util.Stack;

public class ProductFormState {
   private ArrayList<ClsBaseCategory> categories;
   private ClsGetShippingTimesByCategoryResponse shippingTimes;
   private ClsCalculatePriceByParamsRequest priceRequest;
   private ClsInsertProductRequest insertRequest;
   /**
    * Null until setCategoryPath is called; as a Stack, peek and pop act on the most recently
    * pushed id.
    */
   private Stack<Integer> categoryPath;
   private ClsInsertProductSpec[] specs;
   private ClsProductDetailResponse productDetail;
   private int stock;
   /**
    * Both category ids start at -1 rather than 0, so reading -1 means no id has been stored yet,
    * provided callers never store -1 themselves.
    */
   private int mainCategoryId = -1;
   private int subCategoryId = -1;
   /**
    * Starts as an empty list, so getImages returns non-null until setImages stores null; getImages
    * hands out this same list, so adding to it changes the state.
    */
   private ArrayList<String> images = new ArrayList();
   private ClsUpdateProductRequest updateRequest;
   /**
    * A list of category lists, null until setCategoryTree is called.
    */
   private ArrayList<ArrayList<ClsBaseCategory>> categoryTree;
   private String description;
   private ClsCargoCompany cargoCompany;
   /**
    * sellable, editable and draft are set to false explicitly, which is also the Java default.
    */
   private boolean sellable = false;
   private boolean editable = false;
   /**
    * Starts as an empty string rather than null, so it can be read without a null check until
    * setNote(null) is called.
    */
   private String note = "";
   private int listingDays;
   private String brand;
   private String model;
   /**
    * Public, so it can be written directly as well as through setProductName.
    */
   public String productName;
   private boolean draft = false;
   /**
    * Starts at -1, which is not a valid list position; setImageIndex stores any value without
    * checking it against the size of images.
    */
   private int imageIndex = -1;

   public void setEditable(boolean editable) {
      this.editable = editable;
   }

   public void setImageIndex(int imageIndex) {
      this.imageIndex = imageIndex;
   }

   public void setListingDays(int listingDays) {
      this.listingDays = listingDays;
   }

   public void setShippingTimes(ClsGetShippingTimesByCategoryResponse shippingTimes) {
      this.shippingTimes = shippingTimes;
   }

   public void setInsertRequest(ClsInsertProductRequest insertRequest) {
      this.insertRequest = insertRequest;
   }

   /**
    * Stores the array itself, so later element changes by the caller show through getSpecs.
    */
   public void setSpecs(ClsInsertProductSpec[] specs) {
      this.specs = specs;
   }

   public void setProductDetail(ClsProductDetailResponse productDetail) {
      this.productDetail = productDetail;
   }

   /**
    * Stored as given with no range check, so a negative stock is accepted.
    */
   public void setStock(int stock) {
      this.stock = stock;
   }

   public void setCategoryTree(ArrayList<ArrayList<ClsBaseCategory>> categoryTree) {
      this.categoryTree = categoryTree;
   }

   public void setProductName(String productName) {
      this.productName = productName;
   }

   public void setCategories(ArrayList<ClsBaseCategory> categories) {
      this.categories = categories;
   }

   public void setDescription(String description) {
      this.description = description;
   }

   public void setTitleNoOp(String title) {
   }

   public void setMainCategoryId(int mainCategoryId) {
      this.mainCategoryId = mainCategoryId;
   }

   public void setNote(String note) {
      this.note = note;
   }

   public void setSubCategoryId(int subCategoryId) {
      this.subCategoryId = subCategoryId;
   }

   public void setImages(ArrayList<String> images) {
      this.images = images;
   }

   public void setCategoryPath(Stack<Integer> categoryPath) {
      this.categoryPath = categoryPath;
   }

   public void setUpdateRequest(ClsUpdateProductRequest updateRequest) {
      this.updateRequest = updateRequest;
   }

   public void setModel(String model) {
      this.model = model;
   }

   public void setBrand(String brand) {
      this.brand = brand;
   }

   public ClsCalculatePriceByParamsRequest getPriceRequest() {
      return this.priceRequest;
   }

   public int getImageIndex() {
      return this.imageIndex;
   }

   public int getListingDays() {
      return this.listingDays;
   }

   public ClsGetShippingTimesByCategoryResponse getShippingTimes() {
      return this.shippingTimes;
   }

   public ClsInsertProductRequest getInsertRequest() {
      return this.insertRequest;
   }

   public ClsInsertProductSpec[] getSpecs() {
      return this.specs;
   }

   public ClsProductDetailResponse getProductDetail() {
      return this.productDetail;
   }

   public int getStock() {
      return this.stock;
   }

   public ArrayList<ArrayList<ClsBaseCategory>> getCategoryTree() {
      return this.categoryTree;
   }

   public String getProductName() {
      return this.productName;
   }

   public ArrayList<ClsBaseCategory> getCategories() {
      return this.categories;
   }

   public String getDescription() {
      return this.description;
   }

   public ClsCargoCompany getCargoCompany() {
      return this.cargoCompany;
   }

   public int getMainCategoryId() {
      return this.mainCategoryId;
   }

   public String getNote() {
      return this.note;
   }

   public int getSubCategoryId() {
      return this.subCategoryId;
   }

   public ArrayList<String> getImages() {
      return this.images;
   }

   public Stack<Integer> getCategoryPath() {
      return this.categoryPath;
   }

   public ClsUpdateProductRequest getUpdateRequest() {
      return this.updateRequest;
   }

   public String getModel() {
      return this.model;
   }

   public String getBrand() {
      return this.brand;
   }

   public boolean isSellable() {
      return this.sellable;
   }

   public boolean isEditable() {
      return this.editable;
   }

   public boolean isDraft() {
      return this.draft;
   }

   public void setPriceRequest(ClsCalculatePriceByParamsRequest priceRequest) {
      this.priceRequest = priceRequest;
   }

   public void setSellable(boolean sellable) {
      this.sellable = sellable;
   }

   /**
    * The kuruş parts picked on the sale form's fraction wheels ("00" to "90"); null until picked.
    */
   private String startingFraction;
   private String buyNowFraction;

   public void setStartingFraction(String startingFraction) {
      this.startingFraction = startingFraction;
   }

   public void setBuyNowFraction(String buyNowFraction) {
      this.buyNowFraction = buyNowFraction;
   }

   public String getBuyNowFraction() {
      return this.buyNowFraction;
   }
}
