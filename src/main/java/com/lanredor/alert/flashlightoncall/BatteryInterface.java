/*
 * Defines a Binder contract of nine read-only battery queries, each taking no arguments and
 * returning an int, long or boolean. It also defines the two halves that carry those calls between
 * processes. A service subclasses BatteryStub and implements the queries; onTransact reads a
 * transaction code, runs the matching method and writes the answer into the reply parcel. A client
 * passes its IBinder to asInterface, which yields either the local stub itself or a BatteryProxy
 * that packs each call into a parcel, sends it with transact and unpacks the reply. Both sides
 * must agree on DESCRIPTOR and on every transaction number, since those values alone identify a
 * call.
 */
package com.lanredor.alert.flashlightoncall;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface BatteryInterface extends IInterface
{
	/**
	 * The only query that crosses the wire as an int: the stub writes it with writeInt and the
	 * proxy reads it with readInt, whereas the long queries use writeLong and readLong.
	 */
	int getLevel() throws RemoteException;

	long getCapacity() throws RemoteException;

	long getChargeCounter() throws RemoteException;

	long getEnergyCounter() throws RemoteException;

	long getFullCapacity() throws RemoteException;

	/**
	 * Each boolean query travels as an int, 1 for true and 0 for false, and the proxy turns any
	 * non-zero value back into true.
	 */
	boolean isAcCharging() throws RemoteException;

	boolean isUsbCharging() throws RemoteException;

	boolean isCharging() throws RemoteException;

	boolean isBatteryLow() throws RemoteException;

	/**
	 * Server side of the contract: a service extends this class, supplies the nine queries, and
	 * receives incoming calls through onTransact.
	 */
	abstract class BatteryStub extends Binder implements BatteryInterface
	{
		/**
		 * Interface token written by every proxy call and checked by enforceInterface in the stub,
		 * so a caller that wrote a different token is rejected before any query runs.
		 */
		private static final String DESCRIPTOR = "com.lanredor.alert.flashlightoncall.BatteryInterface";
		/**
		 * Transaction numbers are offsets from FIRST_CALL_TRANSACTION, which is 1, so getLevel is
		 * 1, getFullCapacity 2, getChargeCounter 3, getEnergyCounter 4, getCapacity 5, on up to
		 * isBatteryLow at 9. Renumbering one side without the other would hand a client the answer
		 * to a different query.
		 */
		static final int TRANSACTION_getFullCapacity = IBinder.FIRST_CALL_TRANSACTION + 1;
		static final int TRANSACTION_getCapacity = IBinder.FIRST_CALL_TRANSACTION + 4;

		public BatteryStub()
		{
			// Registers this object under DESCRIPTOR so that queryLocalInterface in asInterface
			// finds it when the caller lives in the same process.
			this.attachInterface(this, DESCRIPTOR);
		}

		public static BatteryInterface asInterface(IBinder obj)
		{
			if (obj == null) return null;

			// For a binder in this process the lookup returns the stub itself, and calls go
			// straight to it without parceling; otherwise it returns null and the binder is
			// wrapped in a new proxy.
			IInterface iin = obj.queryLocalInterface(DESCRIPTOR);

			if (iin != null && iin instanceof BatteryInterface)
				return (BatteryInterface) iin;
			return new BatteryProxy(obj);
		}

		public static BatteryInterface getDefaultImpl()
		{
			// Fallback consulted by the proxy methods when transact returns false. It starts as
			// null, and while it stays null the proxies read the reply parcel instead.
			return BatteryProxy.defaultImpl;
		}

		public IBinder asBinder()
		{
			return this;
		}

		public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
				throws RemoteException
		{
			switch (code)
			{
				case TRANSACTION_getLevel:
				{
					// Each case checks the token, runs the query, then writes the no-exception
					// header before the value; the proxy reads in that same order, so the header
					// must come first.
					data.enforceInterface(DESCRIPTOR);
					int level = this.getLevel();
					reply.writeNoException();
					reply.writeInt(level);
					return true;
				}
				case TRANSACTION_getFullCapacity:
				{
					data.enforceInterface(DESCRIPTOR);
					long fullCapacity = this.getFullCapacity();
					reply.writeNoException();
					reply.writeLong(fullCapacity);
					return true;
				}
				case TRANSACTION_getChargeCounter:
				{
					data.enforceInterface(DESCRIPTOR);
					long chargeCounter = this.getChargeCounter();
					reply.writeNoException();
					reply.writeLong(chargeCounter);
					return true;
				}
				case TRANSACTION_getEnergyCounter:
				{
					data.enforceInterface(DESCRIPTOR);
					long energyCounter = this.getEnergyCounter();
					reply.writeNoException();
					reply.writeLong(energyCounter);
					return true;
				}
				case TRANSACTION_getCapacity:
				{
					data.enforceInterface(DESCRIPTOR);
					long capacity = this.getCapacity();
					reply.writeNoException();
					reply.writeLong(capacity);
					return true;
				}
				case TRANSACTION_isUsbCharging:
				{
					data.enforceInterface(DESCRIPTOR);
					boolean isUsbCharging = this.isUsbCharging();
					reply.writeNoException();
					reply.writeInt(isUsbCharging ? 1 : 0);
					return true;
				}
				case TRANSACTION_isAcCharging:
				{
					data.enforceInterface(DESCRIPTOR);
					boolean isAcCharging = this.isAcCharging();
					reply.writeNoException();
					reply.writeInt(isAcCharging ? 1 : 0);
					return true;
				}
				case TRANSACTION_isCharging:
				{
					data.enforceInterface(DESCRIPTOR);
					boolean isCharging = this.isCharging();
					reply.writeNoException();
					reply.writeInt(isCharging ? 1 : 0);
					return true;
				}
				case TRANSACTION_isBatteryLow:
				{
					data.enforceInterface(DESCRIPTOR);
					boolean isBatteryLow = this.isBatteryLow();
					reply.writeNoException();
					reply.writeInt(isBatteryLow ? 1 : 0);
					return true;
				}
				// Answers the descriptor query with DESCRIPTOR and does no token check; any code
				// not listed is left to Binder.onTransact.
				case INTERFACE_TRANSACTION:
				{
					reply.writeString(DESCRIPTOR);
					return true;
				}
			}
			return super.onTransact(code, data, reply, flags);
		}

		/**
		 * Declared after onTransact but still compile-time constants, so the case labels above may
		 * use them.
		 */
		static final int TRANSACTION_getLevel = IBinder.FIRST_CALL_TRANSACTION + 0;
		static final int TRANSACTION_getChargeCounter = IBinder.FIRST_CALL_TRANSACTION + 2;
		static final int TRANSACTION_getEnergyCounter = IBinder.FIRST_CALL_TRANSACTION + 3;
		static final int TRANSACTION_isUsbCharging = IBinder.FIRST_CALL_TRANSACTION + 5;
		static final int TRANSACTION_isAcCharging = IBinder.FIRST_CALL_TRANSACTION + 6;
		static final int TRANSACTION_isCharging = IBinder.FIRST_CALL_TRANSACTION + 7;
		static final int TRANSACTION_isBatteryLow = IBinder.FIRST_CALL_TRANSACTION + 8;

		/**
		 * Client side: each method makes one call on the binder held in remote and returns the
		 * decoded reply.
		 */
		private static class BatteryProxy implements BatteryInterface
		{
			public static BatteryInterface defaultImpl = null;

			private IBinder remote;

			BatteryProxy(IBinder obj)
			{
				this.remote = obj;
			}

			public IBinder asBinder()
			{
				return remote;
			}

			public boolean isCharging() throws RemoteException
			{
				// Parcels come from a shared pool and are recycled in the finally block, so they
				// go back even when transact or readException throws.
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				boolean result;

				try
				{
					// The token is written first so that enforceInterface on the stub side accepts
					// the call.
					data.writeInterfaceToken(DESCRIPTOR);
					// Flag 0 makes the call wait for the reply. Only when transact returns false
					// and a default implementation is set does the answer come from that
					// implementation; in every other case the reply parcel is read.
					if (!remote.transact(TRANSACTION_isCharging, data, reply, 0) && BatteryStub.getDefaultImpl() != null)
						result = BatteryStub.getDefaultImpl().isCharging();
					else
					{
						// readException rethrows an exception the stub recorded, and otherwise
						// consumes the no-exception header so that readInt sees the value.
						reply.readException();
						result = reply.readInt() != 0;
					}
				} finally
				{
					reply.recycle();
					data.recycle();
				}
				return result;
			}

			public boolean isBatteryLow() throws RemoteException
			{
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				boolean result;

				try
				{
					data.writeInterfaceToken(DESCRIPTOR);
					if (!remote.transact(TRANSACTION_isBatteryLow, data, reply, 0) && BatteryStub.getDefaultImpl() != null)
						result = BatteryStub.getDefaultImpl().isBatteryLow();
					else
					{
						reply.readException();
						result = reply.readInt() != 0;
					}
				} finally
				{
					reply.recycle();
					data.recycle();
				}
				return result;
			}

			public int getLevel() throws RemoteException
			{
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				int result;

				try
				{
					data.writeInterfaceToken(DESCRIPTOR);
					// The same test as in the boolean methods, written the other way round: the
					// reply is read when transact succeeds or no default implementation exists.
					if (remote.transact(TRANSACTION_getLevel, data, reply, 0) || BatteryStub.getDefaultImpl() == null)
					{
						reply.readException();
						result = reply.readInt();
					} else
					{
						result = BatteryStub.getDefaultImpl().getLevel();
					}
				} finally
				{
					reply.recycle();
					data.recycle();
				}
				return result;
			}

			public long getCapacity() throws RemoteException
			{
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				long result;

				try
				{
					data.writeInterfaceToken(DESCRIPTOR);

					if (remote.transact(TRANSACTION_getCapacity, data, reply, 0) || BatteryStub.getDefaultImpl() == null)
					{
						reply.readException();
						result = reply.readLong();
					} else
					{
						result = BatteryStub.getDefaultImpl().getCapacity();
					}
				} finally
				{
					reply.recycle();
					data.recycle();
				}
				return result;
			}

			public long getChargeCounter() throws RemoteException
			{
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				long result;

				try
				{
					data.writeInterfaceToken(DESCRIPTOR);
					if (!remote.transact(TRANSACTION_getChargeCounter, data, reply, 0) && BatteryStub.getDefaultImpl() != null)
						result = BatteryStub.getDefaultImpl().getChargeCounter();
					else
					{
						reply.readException();
						result = reply.readLong();
					}
				} finally
				{
					reply.recycle();
					data.recycle();
				}
				return result;
			}

			public boolean isUsbCharging() throws RemoteException
			{
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				boolean result;

				try
				{
					data.writeInterfaceToken(DESCRIPTOR);
					if (!remote.transact(TRANSACTION_isUsbCharging, data, reply, 0) && BatteryStub.getDefaultImpl() != null)
						result = BatteryStub.getDefaultImpl().isUsbCharging();
					else
					{
						reply.readException();
						result = reply.readInt() != 0; // bool = int != 0
					}
				} finally
				{
					reply.recycle();
					data.recycle();
				}
				return result;
			}

			public long getEnergyCounter() throws RemoteException
			{
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				long result;

				try
				{
					data.writeInterfaceToken(DESCRIPTOR);
					if (remote.transact(TRANSACTION_getEnergyCounter, data, reply, 0) || BatteryStub.getDefaultImpl() == null)
					{
						reply.readException();
						result = reply.readLong();
					} else result = BatteryStub.getDefaultImpl().getEnergyCounter();
				} finally
				{
					reply.recycle();
					data.recycle();
				}
				return result;
			}

			public long getFullCapacity() throws RemoteException
			{
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				long result;

				try
				{
					data.writeInterfaceToken(DESCRIPTOR);
					if (remote.transact(TRANSACTION_getFullCapacity, data, reply, 0) || BatteryStub.getDefaultImpl() == null)
					{
						reply.readException();
						result = reply.readLong();
					} else result = BatteryStub.getDefaultImpl().getFullCapacity();
				} finally
				{
					reply.recycle();
					data.recycle();
				}
				return result;
			}

			public boolean isAcCharging() throws RemoteException
			{
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				boolean result;

				try
				{
					data.writeInterfaceToken(DESCRIPTOR);

					if (!remote.transact(TRANSACTION_isAcCharging, data, reply, 0) && BatteryStub.getDefaultImpl() != null)
						result = BatteryStub.getDefaultImpl().isAcCharging();
					else
					{
						reply.readException();
						result = reply.readInt() != 0;
					}
				} finally
				{
					reply.recycle();
					data.recycle();
				}
				return result;
			}
		}
	}
}
